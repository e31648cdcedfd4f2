/*
 * Click listener that cancels the dialog it was built with.
 */
package com.zalveria.ykqzk.module.home_page.selector.tv

import android.app.Dialog
import android.view.View

class DismissDialogListener(private val dialog: Dialog?):
        View.OnClickListener {
    override fun onClick(v: View) {
        dialog!!.cancel()
    }
}
