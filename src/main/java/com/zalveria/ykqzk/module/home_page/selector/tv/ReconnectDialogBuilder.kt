package com.zalveria.ykqzk.module.home_page.selector.tv

import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R

class ReconnectDialogBuilder(private val fragment: TvFragment): (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.q(R.layout.dialog_reconnect)
        // The binder runs when the dialog binds its layout.
        dialog.I = ReconnectBinder(fragment)
    }

}
