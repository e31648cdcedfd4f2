/*
 * Click listener that cancels the given dialog on any click; it throws if that dialog is null.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import android.app.Dialog
import android.view.View

class DialogCancelClickListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog!!.cancel()
    }
}
