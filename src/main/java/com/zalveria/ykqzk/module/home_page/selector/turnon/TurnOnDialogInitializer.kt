/*
 * This sets up the bottom dialog for the turn-on screen and installs TurnOnDialogBinder as its
 * action, so the buttons are wired after the layout is bound.
 */
package com.zalveria.ykqzk.module.home_page.selector.turnon

import android.view.Gravity
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.databinding.DialogUsableBinding

/**
 * 初始化 Dialog（布局、位置、宽度）
 */
internal class TurnOnDialogInitializer(private val fragment: TurnOnFragment) :
    Function1<CommonBindDialog<DialogUsableBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogUsableBinding>) {
        dialog.layout(R.layout.dialog_usable)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setWidthScale(1.0f)
        // The fragment is passed on so that the button listeners can reach its view model, binding
        // and navigation.
        dialog.action = TurnOnDialogBinder(fragment)
    }
}
