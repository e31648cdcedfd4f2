package com.zalveria.ykqzk.module.home_page.history

import android.os.Bundle
import android.view.View

import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.c_2
import com.ahzy.base.util.d_2
import com.ahzy.topon.module.common.PageState
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.History
import com.zalveria.ykqzk.databinding.HistoryFragmentListBinding
import com.zalveria.ykqzk.module.base.MYBaseListFragment
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment

import org.koin.android.viewmodel.ext.android.viewModel
import org.litepal.LitePal

import q3.g_2
import y.b_2

class HistoryListFragment : MYBaseListFragment(), x.a_2 {
    val viewModel by viewModel<HistoryListViewModel>()
    var bannerAd: b_2? = null
    val pageAdapter = c_2.b(this, R.layout.history_item_layout)

    override fun b(
        itemView: View,
        view: View,
        t: Any
    ): Boolean {
        t as History
        // Deletes by timestamp, so any stored rows sharing this timestamp are removed together;
        // the list is then reloaded.
        LitePal.deleteAll("HistoryDataBean", "timestamp = ?", t.timestamp.toString())
        viewModel.q()
        return true
    }

    override fun h(itemView: View, view: View, t: Any) {
        t as History
        // Type picks the remote screen: 1 air, 2 TV, 3 projector, 4 fan; any other type does
        // nothing. The title is passed as "brand" and must not be null.
        when (t.type) {
            1 -> {
                val title = t.title!!
                val navigator = d_2(this)
                navigator.b("brand", title)
                navigator.b("usable", true)
                navigator.a(AirFragment::class.java)
            }
            2 -> {
                val title = t.title!!
                val navigator = d_2(this)
                navigator.b("brand", title)
                navigator.b("usable", true)
                navigator.a(TvFragment::class.java)
            }
            3 -> {
                val title = t.title!!
                val navigator = d_2(this)
                navigator.b("brand", title)
                navigator.b("usable", true)
                navigator.a(ProjectorFragment::class.java)
            }
            4 -> {
                val title = t.title!!
                val navigator = d_2(this)
                navigator.b("brand", title)
                navigator.b("usable", true)
                navigator.a(FanFragment::class.java)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (j() as HistoryFragmentListBinding).lifecycleOwner = this
        viewModel.o()
        g_2.f(activity)
        g_2.e(activity)
        (j() as HistoryFragmentListBinding).viewModel = viewModel
        (j() as HistoryFragmentListBinding).page = this
        // Called with an empty string once the bindings are set.
        n?.l("")

        if (activity != null) {
            // The banner only loads when the "history_banner_ad" switch is on and the fragment is
            // attached to an activity.
            if (com.ahzy.common.util.a_2.a("history_banner_ad")) {
                if (bannerAd == null) bannerAd = b_2(requireActivity())
                // Banner width is the value from c minus 50 converted for this context, e.g. 1080
                // - 150 = 930 if 50 converts to 150.
                val adW = q3.b_2.c(requireContext()) - q3.b_2.a(requireContext(), 50)
                bannerAd!!.a((j() as HistoryFragmentListBinding).adContainer,adW,HistoryAdListener(this))
            }
        }

    }

    override fun q(): BaseViewModel {
        return viewModel
    }

    override fun u() = pageAdapter

    override fun m(): Boolean {
        return false
    }

    override fun r(): f.b_2.a_2 {
        return super.r().apply {
            f = R.layout.history_fragment_list
        }
    }

    /**
     * Reported through c(); set to background on pause and foreground on resume.
     */
    var pageState: PageState = PageState.FOREGROUND

    override fun c(): PageState {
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
