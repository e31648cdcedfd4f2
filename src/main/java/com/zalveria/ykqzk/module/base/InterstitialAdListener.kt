package com.zalveria.ykqzk.module.base

import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * Runs the action the fragment held back for the interstitial once no ad shows, then clears it.
 */
class InterstitialAdListener(val fragment: MYBaseFragment<*, *>) : ATInterstitialListener {
    /**
     * Loading is hidden first. The held action then runs here once and is dropped, and a null
     * action is skipped.
     */
    override fun onInterstitialAdLoadFail(adError: AdError?) {
        fragment.viewModel.hideLoading()
        fragment.interstitialAction?.invoke()
        fragment.interstitialAction = null
    }
}
