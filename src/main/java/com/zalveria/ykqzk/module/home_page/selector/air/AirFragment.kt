/*
 * Drives the air conditioner control page. When the activity is created, it binds the view model
 * and the fragment to the layout and makes the status bar translucent in light mode. It also seeds
 * the power state from the usable argument and, if the details interstitial switch is on, shows an
 * interstitial ad. showAdsForCount turns a running count into interstitial ads and a reconnect
 * prompt.
 */
package com.zalveria.ykqzk.module.home_page.selector.air

import android.os.Bundle
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.rainy.dialog.DialogFactory
import com.zalveria.ykqzk.databinding.FragmentAirBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarUtil

class AirFragment : MYBaseFragment<FragmentAirBinding, AirViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created only on first need and reused afterwards, so a repeated onActivityCreated shows the
     * ad through the same helper.
     */
    var interstitialAd: InterstitialAdHelper? = null

    /**
     * 开关键状态，与 timerStates 同步
     */
    var flag = false
    /**
     * Koin passes the fragment's arguments bundle to AirViewModel, which reads brand and usable
     * from it.
     */
    override val viewModel by viewModel<AirViewModel> {
        parametersOf(arguments)
    }

    var isFirstLoad = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            viewModel = this@AirFragment.viewModel
            page = this@AirFragment

            StatusBarUtil.setTranslucent(activity)
            StatusBarUtil.setLightMode(activity)

            lifecycleOwner = this@AirFragment
            topBar?.setTitle("")


            //开机状态初始为 arguments 中的 usable 参数
            this@AirFragment.viewModel.isPowerOn.value = this@AirFragment.viewModel.usable

            //插屏广告
            if (AdOptionUtil.isAdEnabled("details_interstitial_ad")) {
                if (interstitialAd == null)
                    interstitialAd = InterstitialAdHelper(
                        requireActivity(),
                        this@AirFragment, null
                    )
                // The ad width is 80% of the decor view, using integer math; for example, a width
                // of 1080 px gives 864.
                interstitialAd!!.show(
                    requireActivity().window.decorView.width * 8 / 10,
                    null
                )
            }
        }
    }

    /**
     * Any multiple of 3, including 0, runs an interstitial with the no-op callback. Any count of 4
     * or more also opens the reconnect dialog when that reward switch is on, so 6 triggers both
     * and 5 triggers only the dialog.
     */
    fun showAdsForCount(count: Int) {
        if (count % 3 == 0) {
            runWithInterstitialAd(UnitAction)
        }
        if (count >= 4) {
            // 激励广告开关打开时弹出提示弹窗
            if (AdOptionUtil.isAdEnabled("rec_reward_ad")) {
                DialogFactory.create(
                    ReconnectDialogSetup(this@AirFragment)
                )
                    .show(requireActivity())
            }
        }
    }

    override fun showTitleBar(): Boolean = false
}
