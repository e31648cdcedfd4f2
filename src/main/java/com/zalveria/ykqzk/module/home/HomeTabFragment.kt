/*
 * Builds the home screen as four tabs. A FragmentTabHost from the binding swaps child fragments in
 * tab_content, and a row of TextViews added to tab_bar is the visible bar. Each click on the bar
 * first tells HomeTabClickListener the index, then switches the host's current tab and moves the
 * selected state to the clicked text. TABS sets both the order and the pages, so an index names
 * the same tab in the host and in the bar.
 */
package com.zalveria.ykqzk.module.home

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.util.AdOptionUtil
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.databinding.FragmentTabHomeBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import com.zalveria.ykqzk.module.home_page.HomePageFragment
import com.zalveria.ykqzk.module.home_page.homemain.HomeMainFragment
import com.zalveria.ykqzk.module.mine.MineFragment
import com.zalveria.ykqzk.module.unit_conversion.UnitConbersionFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen: a tab bar over the saved remotes, the device types, the weather and the mine page.
 */
class HomeTabFragment : MYBaseFragment<FragmentTabHomeBinding, HomeTabViewModel>() {
    override val viewModel: HomeTabViewModel by viewModel()

    override fun showTitleBar() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabhost = binding.tabhost
        // The host must be set up with the child fragment manager and the container id before any
        // tab is added.
        tabhost.setup(requireContext(), childFragmentManager, R.id.tab_content)
        val listener = HomeTabClickListener(this)
        val bar = view.findViewById<LinearLayout>(R.id.tab_bar)!!
        // Each host tab's tag is its page class's simple name, so no two TABS entries should share
        // a page class.
        TABS.forEachIndexed { index, (title, page) ->
            tabhost.addTab(tabhost.newTabSpec(page.simpleName).setIndicator(getString(title)), page, null)
            // A zero width with weight 1 gives every text an equal share of the bar's width.
            bar.addView(TextView(requireContext()).apply {
                text = getString(title)
                gravity = Gravity.CENTER
                // The padding is in raw pixels, not dp, so the bar's height changes with screen
                // density.
                setPadding(0, 32, 0, 32)
                setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.tab_text))
                // Only the first text starts selected. This matches the host, which shows the
                // first tab added.
                isSelected = index == 0
                // The listener sees the tab shown before the click, so it can tell a second click on it
                setOnClickListener {
                    listener.onTabSelected(index)
                    tabhost.currentTab = index
                    for (i in 0 until bar.childCount) bar.getChildAt(i).isSelected = i == index
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Shows the tab bar's interstitial while its switch is on. */
    fun onTabClicked() {
        if (AdOptionUtil.isAdEnabled("hometab_interstitial_ad")) {
            // The width is 80% of the decor view's width: 1080 px gives 1080 * 8 / 10 = 864.
            // Multiplying first stops the integer division from giving 0.
            interstitialManager.show(requireActivity().window.decorView.width * 8 / 10, null)
        }
    }

    companion object {
        private val TABS = listOf(
            R.string.tab_home to HomeMainFragment::class.java,
            R.string.tab_remote to HomePageFragment::class.java,
            R.string.tab_weather to UnitConbersionFragment::class.java,
            R.string.tab_mine to MineFragment::class.java
        )

        @JvmStatic
        fun start(activity: Activity) {
            FragmentNavigator(activity).startFragment(HomeTabFragment::class.java)
        }
    }
}
