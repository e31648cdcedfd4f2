package com.zalveria.ykqzk.module.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * dialogFragment is held but never read in onKey.
 */
class DialogKeyListener(val dialogFragment: MYBaseDialogFragment<*>): DialogInterface.OnKeyListener {
    // Consumes every key event, so the back key never closes the dialog
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
