/*
 * Shows the fan remote page with no title bar and a translucent, light-mode status bar, and binds
 * the view model and the fragment to the layout. On creation it copies the usable flag from the
 * arguments into usableState and, when enabled, shows an interstitial ad. Control clicks only
 * proceed once usableState is true.
 */
package com.zalveria.ykqzk.module.home_page.selector.fan

import android.os.Bundle

import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.zalveria.ykqzk.databinding.FragmentFanBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment

import toast.ToastUtil

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import statusbar.StatusBarUtil

import tracker.ActionTracker

class FanFragment : MYBaseFragment<FragmentFanBinding, FanViewModel>() {

    /**
     * The fragment's arguments become the Bundle parameter that Koin passes to FanViewModel.
     */
    override val viewModel: FanViewModel by viewModel { parametersOf(arguments) }

    override fun showTitleBar() = false

    var interstitialAd: InterstitialAdHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        StatusBarUtil.setTranslucent(activity)
        StatusBarUtil.setLightMode(activity)
        binding.lifecycleOwner = this

        viewModel.apply {
            topBar?.setTitle("")
            usableState.value = usable
        }


        if (AdOptionUtil.isAdEnabled("details_interstitial_ad")){
            if (interstitialAd == null) interstitialAd = InterstitialAdHelper(requireActivity(), this, null)
            val width = requireActivity().window.decorView.width
            // The ad is shown at 80% of the decor view width, so 1080 px gives 864.
            interstitialAd!!.show(width * 8 / 10, null)
        }
    }

    fun onControlClick() {
        // Until usable, a toast asks the user to turn on the switch and test the remote first.
        if (!viewModel.usableState.value!!) {
            ToastUtil.show(this, "请先打开开关测试遥控器是否可用")
            return
        }
        ActionTracker.track()
        ActionTracker.report()
    }
}
