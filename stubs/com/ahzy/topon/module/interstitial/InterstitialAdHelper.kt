// Stand-in for the ahzy TopOn wrapper's InterstitialAdHelper: no interstitial ever fills.
package com.ahzy.topon.module.interstitial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * Shows an interstitial for the owner page. Nothing fills: show reports the failure to the
 * listener, then calls onClose so a waiting loading indicator is hidden.
 */
class InterstitialAdHelper(
    activity: FragmentActivity,
    owner: Fragment,
    private val onClose: (() -> Unit)? = null,
) {
    /**
     * Placements this helper asked for; the owner removes and clears them when it is destroyed.
     */
    val placementIds: MutableSet<String> = mutableSetOf()

    fun show(width: Int?, listener: ATInterstitialListener?) {
        placementIds.add(PLACEMENT_ID)
        listener?.onInterstitialAdLoadFail(AdError(AdError.NO_FILL, "No interstitial fills here"))
        onClose?.invoke()
    }

    companion object {
        const val PLACEMENT_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID"
    }
}
