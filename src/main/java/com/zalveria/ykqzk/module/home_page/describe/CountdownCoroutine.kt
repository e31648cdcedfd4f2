/*
 * Counts down from the view model's totalSeconds, one second per tick, and publishes each value to
 * remainingSeconds. When it reaches 0 it runs the reward ad that opens the web page, then cancels
 * the dialog.
 */
package com.zalveria.ykqzk.module.home_page.describe

import android.app.Dialog
import com.ahzy.common.module.web.WebPageFragment
import kotlinx.coroutines.delay

class CountdownCoroutine(private val fragment: DescribeBuyFragment, private val dialog: Dialog?) {

    suspend fun countdown() {
        var currentSecond = fragment.viewModel.totalSeconds.value!!
        while (currentSecond >= 0) {

            // With totalSeconds 3, the ticks publish 3, 2, 1, 0 after one to four seconds, and
            // only the last tick triggers the ad. A negative total runs no ticks.
            delay(1000) // Wait one second per tick
            fragment.viewModel.remainingSeconds.value = currentSecond
            if (fragment.viewModel.remainingSeconds.value == 0) {
                fragment.runWithRewardAd("buy_reward_ad") {
                    WebPageFragment.start(
                        fragment, "https://shop.example/hardware", "获取硬件"
                    )
                }
                dialog?.cancel()
            }
            currentSecond--
        }
    }

}
