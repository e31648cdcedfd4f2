package com.rainy.dialog

import androidx.databinding.ViewDataBinding

/**
 * Dialogs come back unshown; init runs at once and the caller shows them.
 */
object DialogFactory {

    /** A dialog set up by init: its layout, action, gravity and width. */
    fun <VB : ViewDataBinding> create(init: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().also(init)
}
