/*
 * Each cancel tap in the dialog moves a step counter forward and then closes the dialog. Step 3
 * may show an interstitial, step 4 reveals the tips, and step 5 saves a history entry and opens
 * the brand page.
 */
package com.zalveria.ykqzk.module.home_page.selector.turnon

import android.app.Dialog
import android.view.View
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.zalveria.ykqzk.data.bean.HistoryDataBean
import java.util.Date

internal class TurnOnStepClickListener(
    private val fragment: TurnOnFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The counter stops increasing once it holds 33.
        if (fragment.viewModel.clickCount.value != 33) {
            fragment.viewModel.clickCount.value = fragment.viewModel.clickCount.value!! + 1
        }

        if (fragment.viewModel.clickCount.value == 3) {
            if (AdOptionUtil.isAdEnabled("time3_interstitial_ad")) {
                if (fragment.interstitialAd == null) {
                    fragment.interstitialAd =
                        InterstitialAdHelper(fragment.requireActivity(), fragment, null)
                }


                // The ad width is 80% of the window width. For example, 1080 px × 8 / 10 gives
                // 864.
                fragment.interstitialAd!!.show(
                    fragment.requireActivity().window.decorView.width * 8 / 10,
                    null
                )
            }
        }

        if (fragment.viewModel.clickCount.value!! == 4) {
            fragment.binding.tips.visibility = View.VISIBLE
        }

        // The icon is picked by type from a list whose index 0 is unused, so type 1 gives
        // "home_ic_air_prosperity". The brand must be non-null here.
        if (fragment.viewModel.clickCount.value!! == 5) {
            //存数据
            HistoryDataBean(
                date = Date().time,
                ico = listOf(
                    "1",
                    "home_ic_air_prosperity",
                    "home_ic_tv_prosperity",
                    "home_ic_fan_prosperity",
                    "home_ic_projector_s"
                )[fragment.viewModel.type],
                brand = fragment.viewModel.brand!!,
                type = fragment.viewModel.type
            ).save()
            fragment.openBrandPage(
                fragment.viewModel.type, fragment.viewModel.brand!!
            )
        }
        // The dialog is closed on every tap and must not be null.
        dialog!!.cancel()
    }
}
