/*
 * Builds the "mine" page on top of AhzyMineFragment. It binds the Koin-created MineViewModel and
 * the fragment itself into the data-binding layout. When the "mine_banner_ad" option is on, it
 * loads a native ad into the layout's ad container through NativeAdLoader, with
 * MineNativeAdListener as the callback. pageState follows onResume and onPause, and a static
 * toggleSwitch flips switches held on MyApplication.
 */
package com.zalveria.ykqzk.module.mine

import android.os.Bundle
import android.widget.TextView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.common.PageState
import com.zalveria.ykqzk.MyApplication
import com.zalveria.ykqzk.databinding.FragmentMineBinding
import ad.NativeAdLoader
import listener.ItemActionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenUtil

class MineFragment : AhzyMineFragment(),ItemActionListener<Any> {

    /**
     * Hands the base class a plain TextView with no text as the title view.
     */
    override fun createTitleView(): TextView {
        return TextView(requireContext())
    }

    /**
     * The lazy is kept on its own so onActivityCreated can pass viewModelLazy.value to the
     * binding; it is the same instance the viewModel property delegates to.
     */
    private val viewModelLazy = viewModel<MineViewModel>()
    override val viewModel: MineViewModel by viewModelLazy

    fun getMViewModel(): BaseViewModel {
        return viewModel
    }
    companion object{
        @JvmStatic
        fun toggleSwitch(index: Int) {
            when (index) {
                0 -> {
                    if (MyApplication.shakeSwitch.get() == true) {
                        MyApplication.shakeSwitch.set(false)
                    } else {
                        MyApplication.shakeSwitch.set(true)
                    }
                }
                1 -> {
                    if (MyApplication.voiceSwitch.get() == true) {
                        MyApplication.voiceSwitch.set(false)
                    } else {
                        MyApplication.voiceSwitch.set(true)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // After the base setup, the binding gets the view model, this fragment as page, and this
        // fragment as lifecycle owner so observable values in the layout update.
        super.onActivityCreated(savedInstanceState)
        (binding as FragmentMineBinding).viewModel = viewModelLazy.value
        (binding as FragmentMineBinding).page = this
        (binding as FragmentMineBinding).lifecycleOwner = this

        topBar?.setTitle("")

        if (activity != null) {
            // The ad loads only while an activity is attached and the option is enabled.
            if (AdOptionUtil.isAdEnabled("mine_banner_ad")) {
                // The loader is created once and reused if onActivityCreated runs again.
                if (nativeAdLoader == null) {
                    nativeAdLoader = NativeAdLoader(requireActivity())
                }
                // The width is the screen width minus ScreenUtil.dpToPx(…, 50); for example, a
                // 1080 px screen and a result of 150 give 930.
                nativeAdLoader!!.load(
                    adContainer = (binding as FragmentMineBinding).adContainer,
                    width = ScreenUtil.getScreenWidth(requireContext()) - ScreenUtil.dpToPx(requireContext(), 50),
                    mNetworkListener = MineNativeAdListener(this)
                )
            }

        }
    }

    private var nativeAdLoader:NativeAdLoader? = null

    /**
     * Starts as FOREGROUND, becomes BACKGROUND in onPause and FOREGROUND again in onResume.
     */
    override var pageState: PageState = PageState.FOREGROUND


    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    fun currentPageState(): PageState {
        return pageState
    }
}
