/*
 * Base fragment that tracks foreground state and can put an action behind a rewarded or
 * interstitial ad. runWithRewardAd and runWithInterstitialAd run the action at once when ads are
 * skipped or its switch is off. Otherwise they store it, show loading and hand off to a lazily
 * built ad helper. The reward helper's completion callback hides loading, runs the stored action
 * and clears it. onDestroy unregisters both helpers' auto-load placements.
 */
package com.zalveria.ykqzk.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.ahzy.topon.module.reward.RewardVideoAdHelper
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import pagestate.PageStateOwner
import uihelper.ActivityStyleHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(),
    PageStateOwner {

    var adPending = false

    /**
     * Set by runWithRewardAd and cleared once the reward helper's callback runs it, so each
     * request fires it at most once.
     */
    var rewardAction: (() -> Unit)? = null

    /**
     * Stored by runWithInterstitialAd before the ad is shown; the listener is given this fragment.
     */
    var interstitialAction: (() -> Unit)? = null

    /**
     * onDestroy reads both lazy helpers, so it creates them even if no ad was ever requested.
     */
    val rewardManager by lazy {
        RewardVideoAdHelper(requireActivity(), this) {
            viewModel.hideLoading()
            rewardAction?.invoke()
            rewardAction = null
        }
    }

    val interstitialManager by lazy {
        InterstitialAdHelper(
            requireActivity(), this
        ) {
            viewModel.hideLoading()
        }
    }

    /**
     * Starts as FOREGROUND, unlike the activity base, which starts as BACKGROUND.
     */
    override var pageState: PageState = PageState.FOREGROUND

    final override fun onDestroy() {
        // Drops the auto-load placements registered by both ad managers
        interstitialManager.placementIds.apply {
            forEach {
                ATInterstitialAutoAd.removePlacementId(it)
            }
            clear()
        }
        rewardManager.placementIds.apply {
            forEach {
                ATRewardVideoAutoAd.removePlacementId(it)
            }
            clear()
        }

        super.onDestroy()
    }

    fun runWithInterstitialAd(action: () -> Unit) {
        if (AdOptionUtil.shouldSkipAds()) {
            action.invoke()
            return
        }

        // The interstitial switch key is fixed, while the reward key comes from the caller.
        if (!AdOptionUtil.isAdEnabled("remote3_interstitial_ad")) {
            action.invoke()
            return
        } else {
            interstitialAction = action
        }

        viewModel.showLoading()
        interstitialManager.show(
            null, InterstitialAdListener(this)
        )
    }

    fun runWithRewardAd(actionSwitcher: String, action: () -> Unit) {
        if (AdOptionUtil.shouldSkipAds()) {
            action.invoke()
            return
        }

        if (!AdOptionUtil.isAdEnabled(actionSwitcher)) {
            action.invoke()
            return
        } else {
            rewardAction = action
        }

        // Both load outcomes only hide loading; the action waits for the helper's completion
        // callback.
        viewModel.showLoading()
        rewardManager.loadAd(object :
            ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placement: String?) {
                viewModel.hideLoading()

            }

            override fun onRewardVideoAutoLoadFail(placement: String?, error: AdError?) {
                viewModel.hideLoading()
            }
        }
        )
    }

    final override fun onPause() {
        super.onPause()

        pageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()

        pageState = PageState.FOREGROUND
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityStyleHelper.applyWindowStyle(requireActivity())
    }
}
