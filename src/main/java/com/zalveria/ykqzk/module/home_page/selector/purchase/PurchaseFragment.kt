package com.zalveria.ykqzk.module.home_page.selector.purchase

import android.os.Bundle
import com.ahzy.base.arch.BaseViewModel
import com.zalveria.ykqzk.databinding.FragmentPurchaseBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class PurchaseFragment : MYBaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val purchaseViewModel by viewModel<PurchaseViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentPurchaseBinding).apply {
            viewModel = purchaseViewModel
            page = this@PurchaseFragment
            lifecycleOwner = this@PurchaseFragment
        }
        topBar?.l("")
    }

    /**
     * Returning false hides the base top bar.
     */
    override fun displayTopBar(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel {
        return purchaseViewModel
    }
}
