package com.ahzy.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/** A DiffUtil callback over list rows, for lists that are compared by their data. */
abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()
