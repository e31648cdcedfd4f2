/*
 * Sets up a new reconnect dialog for DialogFactory by choosing its layout and installing a
 * ReconnectBinder as the action that wires up its views.
 */
package com.zalveria.ykqzk.module.home_page.selector.tv

import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.databinding.DialogReconnectBinding

class ReconnectDialogBuilder(private val fragment: TvFragment): (CommonBindDialog<DialogReconnectBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogReconnectBinding>) {
        dialog.layout(R.layout.dialog_reconnect)
        dialog.action = ReconnectBinder(fragment, dialog)
    }

}
