package com.zalveria.ykqzk.module.home_page.selector.turnon

import android.app.Dialog
import android.view.View

/**
 * "It works": the matched remote's page opens and the dialog closes.
 */
internal class DialogClickListener(
    private val fragment: TurnOnFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The brand must be set by now, or the !! throws before the page opens.
        fragment.openBrandPage(fragment.viewModel.type, fragment.viewModel.brand!!)
        // The page opens first, then the dialog closes; a null dialog throws here.
        dialog!!.cancel()
    }
}
