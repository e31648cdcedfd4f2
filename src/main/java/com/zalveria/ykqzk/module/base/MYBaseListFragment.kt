package com.zalveria.ykqzk.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.reward.RewardVideoAdHelper
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import uihelper.ActivityStyleHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {


    /**
     * Bar style is applied once the host activity has been created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityStyleHelper.applyBarStyle(activity)
    }

    /**
     * Held until a reward ad finishes, then run once and cleared, as on MYBaseFragment.
     */
    var rewardAction: (() -> Unit)? = null

    val rewardManager by lazy {
        RewardVideoAdHelper(requireActivity(), this) {
            viewModel.hideLoading()
            rewardAction?.invoke()
            rewardAction = null
        }
    }

    /**
     * Runs action at once when ads are skipped or the switch is off; otherwise it waits for the
     * reward ad behind a loading indicator, as MYBaseFragment.runWithRewardAd does.
     */
    fun runWithRewardAd(actionSwitcher: String, action: () -> Unit) {
        if (AdOptionUtil.shouldSkipAds() || !AdOptionUtil.isAdEnabled(actionSwitcher)) {
            action.invoke()
            return
        }
        rewardAction = action
        viewModel.showLoading()
        rewardManager.loadAd(object : ATRewardVideoAutoLoadListener {
            override fun onRewardVideoAutoLoaded(placement: String?) {
                viewModel.hideLoading()
            }

            override fun onRewardVideoAutoLoadFail(placement: String?, error: AdError?) {
                viewModel.hideLoading()
            }
        })
    }
}
