/*
 * Opens PurchaseFragment on tap, navigating from the projector fragment passed in at construction.
 */
package com.zalveria.ykqzk.module.home_page.selector.projector

import android.view.View
import com.ahzy.base.util.FragmentNavigator
import com.zalveria.ykqzk.module.home_page.selector.purchase.PurchaseFragment

class ToPurchaseClickListener(
    val fragment: ProjectorFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        FragmentNavigator(fragment).startFragment(PurchaseFragment::class.java)
    }
}
