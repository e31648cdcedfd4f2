/*
 * Holds the infrared dialog's confirm TextView and has nothing to bind. With no variables and no
 * observed slots, executeBindings has no work, hasPendingBindings is always false and every
 * setVariable id is refused.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveria.ykqzk.R

/**
 * dialog_infrared_ray binds no variables: it only holds its button, found by id.
 */
class DialogInfraredRayBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogInfraredRayBinding(bindingComponent, root, 0, bindings[1] as TextView) {

    /**
     * Two slots: 0 is the root and 1 is the confirm view, found by its id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun executeBindings() {}

    /**
     * Still schedules a pass, but that pass does nothing.
     */
    override fun invalidateAll() {
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tv_sure, 1) }
    }
}
