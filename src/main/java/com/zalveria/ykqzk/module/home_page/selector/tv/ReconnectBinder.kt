/*
 * Wires up the reconnect dialog's views once it is built. The close button cancels the dialog, the
 * count is reset and shown, the countdown starts, and the confirm button runs the reward ad.
 */
package com.zalveria.ykqzk.module.home_page.selector.tv

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.databinding.DialogReconnectBinding
import kotlinx.coroutines.launch

class ReconnectBinder(private val fragment: TvFragment, private val bindDialog: CommonBindDialog<DialogReconnectBinding>): (DialogReconnectBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogReconnectBinding, dialog: Dialog?) {
        binding.imgClose.setOnClickListener(DismissDialogListener(dialog))
        // Reset from the initial value so each new dialog starts at the full count rather than
        // where an earlier one stopped.
        fragment.viewModel.countDown.value = fragment.viewModel.initialCountDown.value
        // Lets the layout observe countDown and redraw on each tick.
        binding.lifecycleOwner = fragment;
        binding.countDown = fragment.viewModel.countDown
        // The countdown runs in the dialog's scope, so it stops when the dialog is closed.
        bindDialog.lifecycleScope.launch { CountdownCoroutine(fragment, dialog) }

        binding.tvSure.setOnClickListener(RewardClickListener(fragment,dialog))
    }

}
