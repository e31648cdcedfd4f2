/*
 * Function object that opens HomePageFragment from the given fragment; runRewardCountdown passes
 * it to runWithRewardAd as the action taken after the ad.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import com.ahzy.base.util.FragmentNavigator
import com.zalveria.ykqzk.module.home_page.HomePageFragment

class ShowHomePageAction(private val fragment: HomeMainFragment): () -> Unit {
    override fun invoke() {
        FragmentNavigator(fragment).startFragment(HomePageFragment::class.java)
    }
}
