package com.ahzy.base.arch.list

import androidx.recyclerview.widget.DiffUtil
import com.zalveria.ykqzk.common.SimpleItemCallback

/**
 * The cast is unchecked: the callback is assumed to accept any row type.
 */
object ListHelper {

    /** Compares rows by key where both are KeyedItem, by equality otherwise. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = SimpleItemCallback() as DiffUtil.ItemCallback<T>
}
