/*
 * On click, starts the reconnect reward ad with an empty completion callback, then cancels the
 * dialog if one was given.
 */
package com.zalveria.ykqzk.module.home_page.selector.air

import android.app.Dialog
import android.view.View

class RecRewardClickListener(private val fragment: AirFragment, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.runWithRewardAd("rec_reward_ad") {}
        dialog?.cancel()
    }
}
