/*
 * Shows the purchase screen, with the layout binding given the Koin-provided PurchaseViewModel and
 * the fragment itself, and the base title bar turned off. The base class reads its view model
 * through the overridden viewModel property, so it and the layout share one instance.
 */
package com.zalveria.ykqzk.module.home_page.selector.purchase

import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.zalveria.ykqzk.databinding.FragmentPurchaseBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseFragment : MYBaseFragment<FragmentPurchaseBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val purchaseViewModel by viewModel<PurchaseViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            viewModel = purchaseViewModel
            page = this@PurchaseFragment
            // Without a lifecycle owner, LiveData used in the layout would not refresh the views.
            lifecycleOwner = this@PurchaseFragment
        }
        topBar?.setTitle("")
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override val viewModel: BaseViewModel get() {
        return purchaseViewModel
    }
}
