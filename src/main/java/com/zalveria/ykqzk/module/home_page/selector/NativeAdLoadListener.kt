/*
 * Shows the selector's native ad frame half a second after a native ad loads. A failed load
 * changes nothing, so the frame keeps its current visibility.
 */
package com.zalveria.ykqzk.module.home_page.selector

import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeAdLoadListener(private val selectorFragment: SelectorFragment) : ATNativeNetworkListener {
    override fun onNativeAdLoadFail(adError: AdError?) {
    }

    override fun onNativeAdLoaded() {
        //返回广告加载成功。
        selectorFragment.launch {
            delay(500)
            selectorFragment.binding.adFrame.visibility = View.VISIBLE

        }
    }
}
