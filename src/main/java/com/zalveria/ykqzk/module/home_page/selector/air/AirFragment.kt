package com.zalveria.ykqzk.module.home_page.selector.air

import android.os.Bundle
import com.ahzy.common.util.a_2
import com.ahzy.topon.module.interstitial.g_2
import com.rainy.dialog.b_2
import com.zalveria.ykqzk.databinding.FragmentAirBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarUtil

class AirFragment : MYBaseFragment<FragmentAirBinding, AirViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var interstitialAd: g_2? = null
    override val viewModel by viewModel<AirViewModel> {
        parametersOf(arguments)
    }

    /**
     * True until the first load has been handled.
     */
    var isFirstLoad = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            viewModel = this@AirFragment.viewModel
            page = this@AirFragment

            StatusBarUtil.setTranslucent(activity)
            StatusBarUtil.setLightMode(activity)

            lifecycleOwner = this@AirFragment
            topBar?.l("")


            //开机状态初始为 arguments 中的 usable 参数
            this@AirFragment.viewModel.isPowerOn.value = this@AirFragment.viewModel.usable

            //插屏广告
            if (a_2.a("details_interstitial_ad")) {
                // Built once and reused, so re-creating the activity does not stack interstitial
                // instances.
                if (interstitialAd == null)
                    interstitialAd = g_2(
                        requireActivity(),
                        this@AirFragment, null
                    )
                // Width is 80% of the window: a 1080 px decor view gives 864 px.
                interstitialAd!!.a(
                    requireActivity().window.decorView.width * 8 / 10,
                    null
                )
            }
        }
    }

    /**
     * Every third count (3, 6, 9...) shows an interstitial; from 4 on, the reconnect prompt also
     * appears while "rec_reward_ad" is on. At 6 both run.
     */
    fun showAdsForCount(count: Int) {
        if (count % 3 == 0) {
            runWithInterstitialAd(UnitAction)
        }
        if (count >= 4) {
            // 激励广告开关打开时弹出提示弹窗
            if (a_2.a("rec_reward_ad")) {
                b_2.a(
                    ReconnectDialogSetup(this@AirFragment)
                )
                    .p(requireActivity())
            }
        }
    }

    override fun isSwipeBackEnabled(): Boolean = false
}
