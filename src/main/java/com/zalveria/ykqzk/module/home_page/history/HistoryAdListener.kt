/*
 * Listens for native ad load results on the history list. When an ad loads, it waits 500 ms in the
 * fragment's coroutine scope and then makes adFrame visible. A failed load leaves the frame as it
 * was.
 */
package com.zalveria.ykqzk.module.home_page.history

import android.view.View

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.zalveria.ykqzk.databinding.HistoryFragmentListBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryAdListener(val fragment: HistoryListFragment) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        fragment.launch{
            //延迟显示广告容器
            delay(500)
            fragment.binding.adFrame.visibility = View.VISIBLE;
        }
    }
    override fun onNativeAdLoadFail(adError: AdError?) {
    }
}
