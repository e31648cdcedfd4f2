/*
 * Ticks a dialog's countdown once a second into the shared countDown LiveData, then at zero runs
 * the reward ad and closes the dialog.
 */
package com.zalveria.ykqzk.module.home_page.selector.tv

import android.app.Dialog
import kotlinx.coroutines.delay

suspend fun CountdownCoroutine(fragment: TvFragment, dialog: Dialog?) {
    // A start of 3 gives ticks 3, 2, 1, 0, so zero is reached after about four seconds.
    for (i in fragment.viewModel.initialCountDown.value!! downTo 0) {
        delay(1000)
        fragment.viewModel.countDown.value = i
        if (fragment.viewModel.countDown.value == 0) {
            fragment.runWithRewardAd("rec_reward_ad"){}
            dialog?.cancel()
        }
    }
}
