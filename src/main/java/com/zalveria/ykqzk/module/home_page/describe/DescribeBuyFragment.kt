package com.zalveria.ykqzk.module.home_page.describe

import android.os.Bundle
import com.ahzy.common.util.OptionUtil
import com.ahzy.topon.module.reward.RewardVideoAdLoader
import com.zalveria.ykqzk.databinding.FragmentDescribeBuyBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import com.zalveria.ykqzk.util.dialog.ProgressDialog
import display.ScreenUtil
import nativead.NativeAdLoader
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Buy page. It shows a banner when enabled and holds the reward-ad state shared by its dialog
 * listeners.
 */
class DescribeBuyFragment : MYBaseFragment<FragmentDescribeBuyBinding, DescribeBuyViewModel>() {

    var bannerAd: NativeAdLoader? = null
    private val describeViewModel: DescribeBuyViewModel by viewModel()
    var progressDialog: ProgressDialog? = null
    var rewardVideoAd: RewardVideoAdLoader? = null
    /**
     * Set by onReward and read and reset when the ad closes, so each close checks only the latest
     * playback.
     */
    var rewardEarned = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = describeViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        topBar?.l("")

        if (activity != null && OptionUtil.isEnabled("buy_banner_ad")) {
            // The loader is created once and reused on later calls.
            if (bannerAd == null) bannerAd = NativeAdLoader(requireActivity())
            // 广告宽度：屏幕宽度减去 50 的边距
            val specified_width = ScreenUtil.getScreenWidth(requireContext()) - ScreenUtil.dpToPx(requireContext(), 50)

            bannerAd!!.load(mViewBinding.adContainer, specified_width, BannerAdListener(this))
        }

        // If the option is absent, this sets null instead of keeping the default.
        describeViewModel.totalSeconds.value = OptionUtil.getValue("ocountdown")?.toInt()
    }

    override fun getViewModel(): DescribeBuyViewModel {
        return describeViewModel
    }

    override fun showTitleBar(): Boolean {
        return false
    }
}
