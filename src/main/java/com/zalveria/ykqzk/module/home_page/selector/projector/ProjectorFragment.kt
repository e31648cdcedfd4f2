/*
 * Runs the projector screen. On creation it binds the view model and itself to the layout, makes
 * the status bar translucent with light mode, copies the passed-in usable flag into the live
 * status and may show an interstitial ad. testRemote blocks remote testing until that status is
 * true, which UsableConfirmClickListener sets once the user confirms.
 */
package com.zalveria.ykqzk.module.home_page.selector.projector

import android.os.Bundle
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.zalveria.ykqzk.databinding.FragmentProjectorBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarUtil
import toast.ToastUtil
import tracker.ActionTracker

class ProjectorFragment : MYBaseFragment<FragmentProjectorBinding, ProjectorViewModel>() {

    override fun showTitleBar(): Boolean = false

    var interstitialAd: InterstitialAdHelper? = null

    /**
     * The fragment arguments are handed to the view model, which reads brand and usable from them.
     */
    private val projectorViewModel: ProjectorViewModel by viewModel { parametersOf(arguments) }

    override val viewModel: ProjectorViewModel get() = projectorViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this

        // 初始化沉浸式系统状态栏
        StatusBarUtil.setTranslucent(activity)
        StatusBarUtil.setLightMode(activity)

        // Lets the layout's LiveData expressions, such as those on usableStatus, refresh as values
        // change.
        binding.lifecycleOwner = this

        topBar?.setTitle("")
        // Replaces the view model's initial false with the argument flag; a missing "usable" key
        // gives false.
        viewModel.usableStatus.value = viewModel.usable

        // 详情页插屏广告
        if (AdOptionUtil.isAdEnabled("details_interstitial_ad")) {
            if (interstitialAd == null) {
                interstitialAd = InterstitialAdHelper(requireActivity(), this, null)
            }
            // The helper is built once and reused; the width passed is 80% of the decor view, so
            // 1080 px gives 864.
            interstitialAd!!.show(requireActivity().window.decorView.width * 8 / 10, null)
        }
    }

    fun testRemote() {
        // Shows a hint and returns until usable is switched on; the tracker calls run only after
        // that.
        if (!viewModel.usableStatus.value!!) {
            ToastUtil.show(this, "请先打开开关测试遥控器是否可用")
            return
        }
        ActionTracker.track()

        ActionTracker.report()

    }
}
