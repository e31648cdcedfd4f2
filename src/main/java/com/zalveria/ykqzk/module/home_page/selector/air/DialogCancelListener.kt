/*
 * Cancels the given dialog on click; a null dialog throws because of the forced unwrap.
 */
package com.zalveria.ykqzk.module.home_page.selector.air

import android.app.Dialog
import android.view.View

class DialogCancelListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog!!.cancel()
    }
}
