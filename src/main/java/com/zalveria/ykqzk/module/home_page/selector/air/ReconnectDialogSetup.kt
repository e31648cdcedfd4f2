/*
 * Sets up the reconnect dialog for an AirFragment. It loads the layout, wires the close and
 * confirm buttons, and binds the fragment's countDown LiveData to the view. It then resets
 * countDown to countDownTotal and starts a coroutine bound to the dialog's lifecycle. That
 * coroutine counts down once per second, and at zero it runs the reward ad and dismisses the
 * dialog.
 */
package com.zalveria.ykqzk.module.home_page.selector.air

import android.app.Dialog

import androidx.lifecycle.lifecycleScope
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.databinding.DialogReconnectBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ReconnectDialogSetup(private val fragment: AirFragment) : (CommonBindDialog<DialogReconnectBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogReconnectBinding>) {
        dialog.layout(R.layout.dialog_reconnect)
        dialog.action = { binding: DialogReconnectBinding, reconnectDialog: Dialog? ->
            binding.imgClose.setOnClickListener(DialogCancelListener(reconnectDialog))
            fragment.viewModel.countDown.value = fragment.viewModel.countDownTotal.value
            binding.lifecycleOwner = fragment
            binding.countDown = fragment.viewModel.countDown
            // Ticks once per second; at zero the reward ad runs and the dialog closes
            dialog.lifecycleScope.launch {
                // The loop starts at the total itself, so a total of 5 sets 5, 4, 3, 2, 1, 0 over
                // six seconds. A null countDownTotal throws here.
                for (i in fragment.viewModel.countDownTotal.value!!.downTo(0)) {
                    delay(1000L)
                    fragment.viewModel.countDown.value = i
                    if (fragment.viewModel.countDown.value == 0) {
                        fragment.runWithRewardAd("rec_reward_ad") {}
                        reconnectDialog?.dismiss()
                    }
                }
            }
            binding.tvSure.setOnClickListener(RecRewardClickListener(fragment, reconnectDialog))
        }
    }
}
