/*
 * Shows the saved history of used remotes as a list, with an optional native banner ad. Tapping an
 * entry opens the matching remote screen. Long-pressing an entry deletes the stored rows with the
 * same timestamp and reloads the list. On activity creation it binds the view model and the page
 * to the layout, loads data and styles the status bar. If the history_banner_ad option is on, it
 * also loads the banner, which HistoryAdListener reveals. Pause and resume switch pageState
 * between background and foreground.
 */
package com.zalveria.ykqzk.module.home_page.history

import android.os.Bundle
import android.view.View

import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.topon.module.common.PageState
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.History
import com.zalveria.ykqzk.databinding.HistoryFragmentListBinding
import com.zalveria.ykqzk.module.base.MYBaseListFragment
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

import ad.NativeAdLoader
import config.PageConfig
import statusbar.StatusBarUtil

class HistoryListFragment : MYBaseListFragment<HistoryFragmentListBinding, HistoryListViewModel, History>() {
    override val viewModel by viewModel<HistoryListViewModel>()
    /**
     * Created on the first onActivityCreated that has ads enabled and reused after that, so a
     * recreated view does not build a second loader.
     */
    var bannerAd: NativeAdLoader? = null
    /**
     * Each row is inflated from item_history, and this fragment is passed in as the adapter's
     * owner.
     */
    override val pageAdapter = createPageAdapter(this, R.layout.item_history)

    override fun onItemLongClick(
        itemView: View,
        view: View,
        t: History
    ): Boolean {
        // Deletes every HistoryDataBean row whose timestamp matches, so entries that share a
        // timestamp are removed together. The timestamp is bound to the where clause as a string.
        LitePal.deleteAll("HistoryDataBean", "timestamp = ?", t.timestamp.toString())
        // Reloads the list so the deleted entry disappears; returning true marks the long click as
        // handled.
        viewModel.refresh()
        return true
    }

    override fun onItemClick(itemView: View, view: View, t: History) {
        // Type picks the remote screen: 1 air, 2 TV, 3 fan, 4 projector; any other type does
        // nothing. The title is passed as "brand" and must not be null.
        when (t.type) {
            1 -> {
                val title = t.title!!
                val navigator = FragmentNavigator(this)
                navigator.putArg("brand", title)
                navigator.putArg("usable", true)
                navigator.startFragment(AirFragment::class.java)
            }
            2 -> {
                val title = t.title!!
                val navigator = FragmentNavigator(this)
                navigator.putArg("brand", title)
                navigator.putArg("usable", true)
                navigator.startFragment(TvFragment::class.java)
            }
            3 -> {
                val title = t.title!!
                val navigator = FragmentNavigator(this)
                navigator.putArg("brand", title)
                navigator.putArg("usable", true)
                navigator.startFragment(FanFragment::class.java)
            }
            4 -> {
                val title = t.title!!
                val navigator = FragmentNavigator(this)
                navigator.putArg("brand", title)
                navigator.putArg("usable", true)
                navigator.startFragment(ProjectorFragment::class.java)
            }
        }
    }

    /**
     * Sets up the binding and loads data once the hosting activity exists, then starts the banner
     * ad.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner is set before loadData so the binding can observe the view model's
        // live data.
        binding.lifecycleOwner = this
        viewModel.loadData()
        StatusBarUtil.setTranslucent(activity)
        StatusBarUtil.setLightMode(activity)
        binding.viewModel = viewModel
        binding.page = this
        // An empty title leaves the top bar, if there is one, with no text.
        topBar?.setTitle("")

        // The loader and the screen width both need the activity and context; requireActivity
        // would throw without them.
        if (activity != null) {
            if (com.ahzy.common.util.AdOptionUtil.isAdEnabled("history_banner_ad")) {
                if (bannerAd == null) bannerAd = NativeAdLoader(requireActivity())
                // Banner width is the screen width minus 50 dp in pixels, e.g. 1080 - 150 = 930 if
                // 50 dp is 150 px.
                val adW = screen.ScreenUtil.getScreenWidth(requireContext()) - screen.ScreenUtil.dpToPx(requireContext(), 50)
                // The ad is loaded into adContainer, and the listener later makes adFrame visible.
                bannerAd!!.load(binding.adContainer,adW,HistoryAdListener(this))
            }
        }

    }

    /**
     * Returns the same view model instance, typed as BaseViewModel.
     */
    fun getMViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Turns off refresh for this list; data comes from loadData and from the refresh after a
     * delete.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Keeps the base page config and swaps in the history list layout.
     */
    override fun getLayoutConfig(): PageConfig.Builder {
        return super.getLayoutConfig().apply {
            mLayoutId = R.layout.history_fragment_list
        }
    }

    /**
     * Reported through currentPageState(); set to background on pause and foreground on resume.
     */
    override var pageState: PageState = PageState.FOREGROUND

    fun currentPageState(): PageState {
        return pageState
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
}
