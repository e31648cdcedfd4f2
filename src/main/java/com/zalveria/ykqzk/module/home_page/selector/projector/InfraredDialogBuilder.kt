/*
 * Sets up a bound dialog with the infrared layout, so tapping its confirm button opens the
 * purchase page from the given projector fragment.
 */
package com.zalveria.ykqzk.module.home_page.selector.projector

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.databinding.DialogInfraredRayBinding

class InfraredDialogBuilder(
    private val fragment: ProjectorFragment
) : (CommonBindDialog<ViewDataBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<ViewDataBinding>) {
        dialog.layout(
            R.layout.dialog_infrared_ray
        )
        // The binding arrives as ViewDataBinding; the cast holds only because the layout set above
        // generates DialogInfraredRayBinding.
        dialog.action = { binding, dia: Dialog? ->
            (binding as DialogInfraredRayBinding).tvSure.setOnClickListener(ToPurchaseClickListener(fragment))
        }
    }
}
