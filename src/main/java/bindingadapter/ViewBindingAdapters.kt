package bindingadapter

import android.view.View
import com.zalveria.ykqzk.data.adapter.setRoundedCornersEx

/**
 * The bindings' click and corner adapters, called statically from the binding classes.
 */
object ViewBindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        // A null listener removes the handler but leaves the view as clickable as before.
        view.setOnClickListener(listener)
    }

    /** Rounds the view's corners to radius dp (-1 for fully round). */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) = view.setRoundedCornersEx(radius)
}
