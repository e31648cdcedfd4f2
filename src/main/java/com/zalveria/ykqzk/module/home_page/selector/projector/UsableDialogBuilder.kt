/*
 * Sets up a bound dialog with the usable layout. Cancel only closes the dialog. Confirm hands the
 * dialog to UsableConfirmClickListener, which updates the fragment's status before closing it.
 */
package com.zalveria.ykqzk.module.home_page.selector.projector

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.databinding.DialogUsableBinding

class UsableDialogBuilder(
    private val fragment: ProjectorFragment
) : (CommonBindDialog<ViewDataBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<ViewDataBinding>) {
        dialog.layout(
            R.layout.dialog_usable
        )
        // The cast relies on the layout set above; dia is passed along so the confirm listener
        // closes this same dialog.
        dialog.action = { binding, dia: Dialog? ->
            val usableBinding = binding as DialogUsableBinding
            usableBinding.tvCancel.setOnClickListener { dia?.cancel() }
            usableBinding.tvSure.setOnClickListener(UsableConfirmClickListener(fragment, dia))
        }
    }
}
