/*
 * Handles reward video events through the fragment's shared fields. onReward sets rewardEarned. On
 * close, the progress dialog is dismissed, the web page opens only if the reward was earned, and
 * the flag is reset for the next ad.
 */
package com.zalveria.ykqzk.module.home_page.describe

import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.topon.module.reward.SimpleRewardVideoListener
import com.anythink.core.api.ATAdInfo

class DescribeRewardCallback(val fragment: DescribeBuyFragment) : SimpleRewardVideoListener() {
    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
        fragment.progressDialog?.dismissAllowingStateLoss()
        if (fragment.rewardEarned) {
            WebPageFragment.start(
                fragment, "https://shop.example/hardware", "获取硬件"
            )
        }
        fragment.rewardEarned = false
    }

    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
        // Relies on progressDialog having been created, as RewardDialogClickListener does before
        // loading the ad.
        val progressDialog = fragment.progressDialog!!
        if (progressDialog.isVisible) {
            progressDialog.dismissAllowingStateLoss()
        }
    }

    override fun onReward(atAdInfo: ATAdInfo?) {
        fragment.rewardEarned = true
    }


}
