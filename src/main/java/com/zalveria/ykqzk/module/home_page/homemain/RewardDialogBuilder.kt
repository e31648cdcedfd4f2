/*
 * Sets up the reward dialog. It inflates the layout and wires the close and confirm buttons. It
 * then binds the countdown text to the fragment view model's tick value and starts the fragment's
 * countdown in the dialog's lifecycle scope, so the coroutine ends when that lifecycle is
 * destroyed.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import androidx.lifecycle.lifecycleScope
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.databinding.DialogRewardBinding
import kotlinx.coroutines.launch

class RewardDialogBuilder(private val homeMainFragment: HomeMainFragment) : Function1<CommonBindDialog<DialogRewardBinding>, Unit> {
    override fun invoke(commonBindDialog: CommonBindDialog<DialogRewardBinding>) {
        with(commonBindDialog) {
            this.layout(R.layout.dialog_reward)
            this.action = { binding, dialog ->
                with(binding) {
                    imgClose.setOnClickListener(DialogCancelClickListener(dialog))
                    // Copying the configured seconds into the tick makes each opening start from
                    // the full count, not from where an earlier countdown stopped.
                    homeMainFragment.viewModel.countdownTick.value = homeMainFragment.viewModel.countdownSeconds.value
                    // Data binding needs a lifecycle owner to observe the LiveData countdown;
                    // without one the displayed number would not update.
                    binding.lifecycleOwner = homeMainFragment
                    binding.countDown = homeMainFragment.viewModel.countdownTick
                    //开始倒计时
                    commonBindDialog.lifecycleScope.launch { homeMainFragment.runRewardCountdown(dialog) }
                    tvSure.setOnClickListener(RewardDialogClickListener(homeMainFragment, commonBindDialog, dialog))
                }
            }
        }
    }
}
