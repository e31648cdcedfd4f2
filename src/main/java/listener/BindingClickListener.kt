package listener

import android.view.View

/**
 * A binding's click listener: hands each click to the binding with the id of the view's source.
 */
class BindingClickListener(private val callback: ClickCallback, private val sourceId: Int) : View.OnClickListener {
    interface ClickCallback {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?)
    }

    override fun onClick(v: View?) {
        // sourceId tells apart the views that share one callback; v may be null.
        callback._internalCallbackOnClick(sourceId, v)
    }
}
