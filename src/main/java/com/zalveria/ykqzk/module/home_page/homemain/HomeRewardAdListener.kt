/*
 * Handles reward video events for HomeMainFragment. onReward sets fragment.rewarded. On close, the
 * listener hides the progress dialog, opens HomePageFragment only if a reward was earned, and then
 * clears the flag so the next ad starts unrewarded.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import com.anythink.core.api.ATAdInfo
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.topon.module.reward.SimpleRewardVideoListener
import com.zalveria.ykqzk.module.home_page.HomePageFragment

class HomeRewardAdListener(private val fragment: HomeMainFragment) : SimpleRewardVideoListener() {
    override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
        fragment.progressDialog?.dismissAllowingStateLoss()
        if (fragment.rewarded) {
            FragmentNavigator(fragment).startFragment(HomePageFragment::class.java)
        }
        fragment.rewarded = false
    }

    override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
        // The !! throws if no progress dialog exists; RewardDialogClickListener creates one before
        // it loads the ad.
        if (fragment.progressDialog!!.isVisible) {
            fragment.progressDialog!!.dismissAllowingStateLoss()
        }
    }

    override fun onReward(info: ATAdInfo?) {
        fragment.rewarded = true
    }
}
