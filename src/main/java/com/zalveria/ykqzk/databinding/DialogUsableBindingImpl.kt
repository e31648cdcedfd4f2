/*
 * Every hook here reports nothing: setVariable accepts no id, nothing is ever pending, and no
 * field change matters. invalidateAll still schedules a rebind, but executeBindings does nothing,
 * so the class only hands its mapped views to the base.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveria.ykqzk.R

/**
 * dialog_usable binds no variables: it only holds its two buttons, found by id.
 */
class DialogUsableBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogUsableBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as TextView) {

    /**
     * Three slots: the root at 0 and the two views listed in sViewsWithIds at 1 and 2, which the
     * private constructor casts to text views. There are no included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_cancel, 1)
            put(R.id.tv_sure, 2)
        }
    }
}
