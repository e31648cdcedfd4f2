package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.ItemActionListener

/**
 * A list of data-binding rows of getLayoutId(). Each row gets its item as variable brLId and a
 * click listener as variable brListenerId; clicks and long presses on the row, or on a view the
 * row hands that listener to, go to listener. arg2, arg3 and arg6 to arg8 are only taken for the
 * positional callers' sake: no row uses them.
 */
abstract class CommonAdapter<T>(
    private val brLId: Int,
    private val brListenerId: Int = 17,
    arg2: Int = 0,
    arg3: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val listener: ItemActionListener<T>? = null,
    arg6: Any? = null,
    arg7: Any? = null,
    arg8: Any? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    abstract fun getLayoutId(): Int

    /**
     * There is one view type: every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView
        // Built on every bind so that a click reports the item the row holds now.
        val click = View.OnClickListener { listener?.onItemClick(itemView, it, item) }
        itemView.setOnClickListener(click)
        // A long press counts as handled only when listener returns true; with no listener, it is
        // not handled.
        itemView.setOnLongClickListener { listener?.onItemLongClick(itemView, it, item) == true }
        holder.binding.setVariable(brLId, item)
        holder.binding.setVariable(brListenerId, click)
        // Binds now rather than on the next frame, so a recycled row never shows its old item.
        holder.binding.executePendingBindings()
    }
}
