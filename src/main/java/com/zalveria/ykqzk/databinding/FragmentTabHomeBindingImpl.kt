/*
 * Concrete binding for the tab home layout: it hands the root, cast to FragmentTabHost, to the
 * base as the tab host, and each binding hook does nothing because nothing is bound.
 */
package com.zalveria.ykqzk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.FragmentTabHost

/**
 * Binds no variables; the tab host is the root view.
 */
class FragmentTabHomeBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    FragmentTabHomeBinding(bindingComponent, root, 0, root as FragmentTabHost) {

    /**
     * Clears the layout's tag on the root, then stores this binding on the root so it can be found
     * from the view.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}
