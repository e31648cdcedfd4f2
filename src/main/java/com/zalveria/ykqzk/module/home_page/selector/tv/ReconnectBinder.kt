package com.zalveria.ykqzk.module.home_page.selector.tv

import android.app.Dialog
import com.zalveria.ykqzk.databinding.DialogReconnectBinding
import kotlinx.coroutines.launch

class ReconnectBinder(private val fragment: TvFragment): (DialogReconnectBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogReconnectBinding, dialog: Dialog?) {
        binding.imgClose.setOnClickListener(DismissDialogListener(dialog))
        // Reset so a reopened dialog starts the count again.
        fragment.viewModel.countDown.value = fragment.viewModel.initialCountDown.value
        binding.lifecycleOwner = fragment;
        binding.countDown = fragment.viewModel.countDown
        // The countdown runs in the view model scope and keeps going after the dialog is closed.
        fragment.viewModel.launch { CountdownCoroutine(fragment, dialog) }

        binding.tvSure.setOnClickListener(RewardClickListener(fragment,dialog))
    }

}
