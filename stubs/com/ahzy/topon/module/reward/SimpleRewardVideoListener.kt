// Stand-in for the ahzy TopOn wrapper's SimpleRewardVideoListener: callbacks of a played video.
package com.ahzy.topon.module.reward

import com.anythink.core.api.ATAdInfo

/**
 * Override only what is needed; every callback does nothing by default.
 */
open class SimpleRewardVideoListener {
    open fun onRewardedVideoAdClosed(info: ATAdInfo?) {
    }

    open fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
    }

    open fun onReward(info: ATAdInfo?) {
    }
}
