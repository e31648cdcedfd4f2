package listener

import android.view.View

/** Told of a click or long press on a list row: itemView is the row, view the view touched, t its item. */
interface ItemActionListener<T> {
    fun onItemClick(itemView: View, view: View, t: T) {}

    /**
     * It returns false by default, so the long press is not consumed.
     */
    fun onItemLongClick(itemView: View, view: View, t: T): Boolean = false
}
