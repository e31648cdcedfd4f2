/*
 * TV selector page that binds itself and its view model to the layout and may show an interstitial
 * ad on entry. Each tap on the red dot fades the dot, increments clickCount and reports to
 * ActionTracker. The new count then goes to maybeShowAd, which chooses between an interstitial and
 * the reconnect dialog from ReconnectDialogBuilder.
 */
package com.zalveria.ykqzk.module.home_page.selector.tv

import android.animation.ObjectAnimator
import android.os.Bundle
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.rainy.dialog.DialogFactory
import com.zalveria.ykqzk.databinding.FragmentTvBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarUtil
import tracker.ActionTracker

class TvFragment:
        MYBaseFragment<FragmentTvBinding, TvViewModel>() {

    /**
     * Koin passes this fragment's arguments to TvViewModel, which reads brand and usable from
     * them.
     */
    override val viewModel: TvViewModel by viewModel(parameters = { parametersOf(arguments) })
    var interstitialAd: InterstitialAdHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this

        StatusBarUtil.setTranslucent(activity)
        StatusBarUtil.setLightMode(activity)
        binding.lifecycleOwner = this
        topBar?.setTitle("")

        // Copies the usable flag into the observable status, which starts false.
        viewModel.oUsableStatus.value = viewModel.usable
        if (AdOptionUtil.isAdEnabled("details_interstitial_ad")) {
            // Creates the helper once and reuses it if this method runs again.
            if (interstitialAd == null){
                interstitialAd = InterstitialAdHelper(requireActivity(), this, null)
            }
            // Width is 80% of the decor view. Multiplying before dividing keeps integer precision,
            // so 1080 becomes 864.
            interstitialAd!!.show(requireActivity().window.decorView.width * 8 / 10, null)

        }
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    fun onRedDotClicked() {
        // 点击效果
        ObjectAnimator.ofFloat(binding.icReddot, "alpha", 1f, 0.5f, 1f).setDuration(100).start();
        viewModel.clickCount.value = viewModel.clickCount.value!! + 1;
        ActionTracker.track();
        ActionTracker.report();
        maybeShowAd(viewModel.clickCount.value!!);
    }

    /**
     * Counts 1 and 2 show nothing and 3 shows an interstitial. Counts 4 and 5 show the dialog, and
     * 6 shows both.
     */
    fun maybeShowAd(clickCount: Int) {
        if (clickCount % 3 == 0) {
            runWithInterstitialAd {}
        }
        if (clickCount >= 4) {

            if (AdOptionUtil.isAdEnabled("rec_reward_ad")) {
                DialogFactory.create(ReconnectDialogBuilder(this)).show(requireActivity())
            }
        }
    }
}
