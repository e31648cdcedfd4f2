/*
 * Hosts the describe/buy screen by binding DescribeBuyViewModel and itself to the layout. It loads
 * a native banner when that option is enabled and copies a countdown length from the ad options
 * into totalSeconds. Its public progressDialog, rewardVideoAd and rewardEarned fields are shared
 * state that the unlock dialog listener and the ad callbacks create, read and reset.
 */
package com.zalveria.ykqzk.module.home_page.describe

import android.os.Bundle
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.reward.RewardVideoAdHelper
import com.zalveria.ykqzk.databinding.FragmentDescribeBuyBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import com.zalveria.ykqzk.util.dialog.ProgressDialog
import screen.ScreenUtil
import ad.NativeAdLoader
import org.koin.androidx.viewmodel.ext.android.viewModel

class DescribeBuyFragment : MYBaseFragment<FragmentDescribeBuyBinding, DescribeBuyViewModel>() {

    var bannerAd: NativeAdLoader? = null
    private val describeViewModel: DescribeBuyViewModel by viewModel()
    var progressDialog: ProgressDialog? = null
    var rewardVideoAd: RewardVideoAdHelper? = null
    var rewardEarned = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = describeViewModel
        binding.page = this
        binding.lifecycleOwner = this

        topBar?.setTitle("")

        // The banner needs an activity, so it is skipped while detached or when the option is off.
        // The loader is created once and reused across calls.
        if (activity != null && AdOptionUtil.isAdEnabled("buy_banner_ad")) {
            if (bannerAd == null) bannerAd = NativeAdLoader(requireActivity())
            // 广告宽度：屏幕宽度减去 50 的边距
            val specified_width = ScreenUtil.getScreenWidth(requireContext()) - ScreenUtil.dpToPx(requireContext(), 50)

            bannerAd!!.load(binding.adContainer, specified_width, DescribeAdListener(this))
        }

        // Overrides the default of 3 only when the option value is present.
        AdOptionUtil.getValue("ocountdown")?.toInt()?.let { describeViewModel.totalSeconds.value = it }
    }

    override val viewModel: DescribeBuyViewModel get() {
        return describeViewModel
    }

    override fun showTitleBar(): Boolean {
        return false
    }
}
