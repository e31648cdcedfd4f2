package visibility

import android.view.View
import com.zalveria.ykqzk.data.adapter.isVisible

object ViewVisibilityAdapter {
    /** Shows the view or hides it, keeping its place in the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = isVisible(view, visible)
}
