/*
 * Confirm-button handler that starts the "rec_reward_ad" reward ad with an empty callback and
 * closes the dialog.
 */
package com.zalveria.ykqzk.module.home_page.selector.tv

import android.app.Dialog
import android.view.View

class RewardClickListener(private val fragment: TvFragment, private val dialog: Dialog?):
        View.OnClickListener {
    override fun onClick(v: View) {
        fragment.runWithRewardAd("rec_reward_ad")  { }
        dialog?.cancel()
    }
}
