/*
 * Once the native ad has loaded, a coroutine in the fragment's scope waits 500 ms and then makes
 * the ad frame visible; a failed load leaves the frame as it is.
 */
package com.zalveria.ykqzk.module.home_page.selector.search

import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the ad frame shortly after the native ad has loaded.
 */
class SearchAdLoadListener(private val fragment: SearchListFragment) :
    ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        fragment.launch {
            // The wait is on a coroutine delay, so the main thread is not blocked while the frame
            // stays hidden.
            delay(500)
            fragment.binding.adFrame.visibility = View.VISIBLE
        }
    }

    override fun onNativeAdLoadFail(error: AdError?) {
    }
}
