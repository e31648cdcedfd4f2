package com.zalveria.ykqzk.common

import android.annotation.SuppressLint
import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.KeyedItem

/**
 * Items are compared by key when both sides are KeyedItem; any other pair falls back to plain
 * equality.
 */
class SimpleItemCallback : ItemCallbackWithData<Any>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is KeyedItem && newItem is KeyedItem) {
            // Contents count as unchanged only when the items are equal; two items that are not both
            // KeyedItem are always reported as changed, so they are rebound.
            return oldItem == newItem
        }
        return false
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        var oldItem: Any? = oldItem
        var newItem: Any? = newItem
        // Both sides are replaced by their keys only if both are KeyedItem; a mixed pair compares
        // the raw objects.
        if (oldItem is KeyedItem && newItem is KeyedItem) {
            oldItem = oldItem.key
            newItem = newItem.key
        }
        return oldItem == newItem
    }
}
