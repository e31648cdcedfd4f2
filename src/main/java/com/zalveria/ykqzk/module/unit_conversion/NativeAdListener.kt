/*
 * Ad load listener that ignores failures. On success, it launches a coroutine in the fragment's
 * scope to reveal the ad frame after its delay.
 */
package com.zalveria.ykqzk.module.unit_conversion

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import kotlinx.coroutines.launch

class NativeAdListener(private val fragment: UnitConbersionFragment) : ATNativeNetworkListener {
    override fun onNativeAdLoadFail(error: AdError?) = Unit

    override fun onNativeAdLoaded() {
        fragment.launch { AdFrameRevealer(fragment).reveal() }
    }
}
