/*
 * Builds the unlock dialog for DescribeBuyFragment by setting its layout and the action that wires
 * its content. Each time the action runs, it resets the fragment's remainingSeconds to
 * totalSeconds and binds it as the visible countdown. It then starts CountdownCoroutine in the
 * dialog's own lifecycle scope and sends confirm clicks to RewardDialogClickListener.
 */
package com.zalveria.ykqzk.module.home_page.describe

import android.app.Dialog

import androidx.lifecycle.lifecycleScope
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.databinding.DialogUnlockBinding

import kotlinx.coroutines.launch

//绑定解锁弹窗
class BindUnlockDialog(private val fragment: DescribeBuyFragment) :
    (CommonBindDialog<DialogUnlockBinding>) -> Unit {
    override fun invoke(commonDialog: CommonBindDialog<DialogUnlockBinding>) {
        commonDialog.layout(R.layout.dialog_unlock)
        // 弹窗内容初始化
        commonDialog.action = { binding: DialogUnlockBinding, dialog: Dialog ->
            binding.imgClose.setOnClickListener { dialog.dismiss() }
            fragment.viewModel.remainingSeconds.value = fragment.viewModel.totalSeconds.value
            binding.lifecycleOwner = fragment
            binding.countDown = fragment.viewModel.remainingSeconds
            commonDialog.lifecycleScope.launch { CountdownCoroutine(fragment, dialog).countdown() }
            binding.tvSure.setOnClickListener(RewardDialogClickListener(fragment, commonDialog, dialog))
        }
    }
}
