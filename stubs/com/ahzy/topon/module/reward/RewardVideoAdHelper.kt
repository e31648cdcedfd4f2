// Stand-in for the ahzy TopOn wrapper's RewardVideoAdHelper: no rewarded video ever fills.
package com.ahzy.topon.module.reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener

/**
 * Loads and plays a rewarded video for the owner page. Nothing fills: loadAd reports the failure
 * to its listener, and the video listener is never called because no video plays.
 */
class RewardVideoAdHelper(
    activity: FragmentActivity,
    owner: Fragment,
    private val listener: SimpleRewardVideoListener?,
) {
    /** onFinished would run when a video closes. */
    constructor(activity: FragmentActivity, owner: Fragment, onFinished: () -> Unit) : this(
        activity, owner,
        object : SimpleRewardVideoListener() {
            override fun onRewardedVideoAdClosed(info: ATAdInfo?) = onFinished()
        },
    )

    /**
     * Placements this helper asked for; the owner removes and clears them when it is destroyed.
     */
    val placementIds: MutableSet<String> = mutableSetOf()

    fun loadAd(listener: ATRewardVideoAutoLoadListener) {
        placementIds.add(PLACEMENT_ID)
        listener.onRewardVideoAutoLoadFail(
            PLACEMENT_ID, AdError(AdError.NO_FILL, "No rewarded video fills here")
        )
    }

    companion object {
        const val PLACEMENT_ID = "YOUR_REWARD_PLACEMENT_ID"
    }
}
