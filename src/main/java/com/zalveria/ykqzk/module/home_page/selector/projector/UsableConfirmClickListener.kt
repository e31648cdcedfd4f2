/*
 * Handles the usable dialog's confirm tap: marks the projector usable, saves a history entry, then
 * closes the dialog.
 */
package com.zalveria.ykqzk.module.home_page.selector.projector

import android.app.Dialog
import android.view.View
import com.zalveria.ykqzk.data.bean.HistoryDataBean
import java.util.Date

class UsableConfirmClickListener(
    val fragment: ProjectorFragment,
    val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.usableStatus.value = true
        // Stores current epoch milliseconds, an icon name, the brand from the fragment arguments
        // and the constant 4.
        HistoryDataBean(
            Date().time,
            "home_ic_projector_s",
            fragment.viewModel.brand!!,
            4
        ).save()
        dialog!!.cancel()
    }
}
