package com.zalveria.ykqzk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The binding of a layout that binds no variables and no views; the layouts below use it.
 */
open class PlainLayoutBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {

    /**
     * The root's layout tag is cleared, then setRootTag links the root to this binding. No other
     * views are mapped, so nothing else needs clearing.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    /**
     * With nothing bound there is never pending work. Every variable id is refused with false, and
     * executeBindings has nothing to write.
     */
    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/** The binding of activity_splash. */
class ActivitySplashBindingImpl(bindingComponent: DataBindingComponent?, root: View) : PlainLayoutBinding(bindingComponent, root)

/** The binding of base_fragment_list. */
class BaseFragmentListBindingImpl(bindingComponent: DataBindingComponent?, root: View) : PlainLayoutBinding(bindingComponent, root)

/** The binding of empty_layout. */
class EmptyLayoutBindingImpl(bindingComponent: DataBindingComponent?, root: View) : PlainLayoutBinding(bindingComponent, root)

/** The binding of fragment_search_web_page. */
class FragmentSearchWebPageBindingImpl(bindingComponent: DataBindingComponent?, root: View) : PlainLayoutBinding(bindingComponent, root)

/** The binding of item_banner. */
class ItemBannerBindingImpl(bindingComponent: DataBindingComponent?, root: View) : PlainLayoutBinding(bindingComponent, root)
