/*
 * Suspending countdown that writes one tick per second into countdownTick, starting from
 * countdownSeconds; at zero it runs the reward ad flow and cancels the dialog.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import android.app.Dialog
import kotlinx.coroutines.delay

suspend fun HomeMainFragment.runRewardCountdown(dialog: Dialog?) {
    viewModel.countdownSeconds.value!!.let { start ->
        var i = start
        // Trace with start 3: wait 1 s, tick 3, 2, 1, 0 with 1 s between each; at 0 the ad flow
        // runs, then i becomes -1 and the function returns. A start of 0 fires after one second,
        // and a negative start returns at once.
        if (i <= -1) return
        delay(1000) // 第一次 delay 1 秒

        do {
            viewModel.countdownTick.value = i

            if (viewModel.countdownTick.value == 0) {
                // 倒计时结束后按激励视频开关处理，成功后跳转到 HomePageFragment
                runWithRewardAd("home_reward_ad", ShowHomePageAction(this@runRewardCountdown))
                dialog?.cancel()
            }

            i--
            if (i <= -1) return
            delay(1000) // 每次循环也 delay 1 秒
        } while (true)
    }
}
