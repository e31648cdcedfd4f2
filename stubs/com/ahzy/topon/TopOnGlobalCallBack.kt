// Stand-in for the ahzy TopOn wrapper's TopOnGlobalCallBack: only the ad kinds the app names.
package com.ahzy.topon

object TopOnGlobalCallBack {
    /**
     * The kind of ad a placement serves.
     */
    enum class AdType {
        INTERSTITIAL,
        REWARD,
    }
}
