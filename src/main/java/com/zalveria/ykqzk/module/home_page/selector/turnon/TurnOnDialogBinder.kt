/*
 * This binder runs when the dialog view is bound and wires its two buttons. Cancel goes to
 * TurnOnStepClickListener and confirm goes to DialogClickListener, and both get the same dialog.
 */
package com.zalveria.ykqzk.module.home_page.selector.turnon

import android.app.Dialog
import com.zalveria.ykqzk.databinding.DialogUsableBinding

internal class TurnOnDialogBinder(private val fragment: TurnOnFragment) :
    Function2<DialogUsableBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogUsableBinding, dialog: Dialog?) {
        // Each cancel tap counts as one step in the view model's click counter.
        binding.tvCancel.setOnClickListener(TurnOnStepClickListener(fragment, dialog))
        binding.tvSure.setOnClickListener(
            DialogClickListener(
                fragment,
                dialog
            )
        )
    }
}
