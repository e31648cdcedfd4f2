/*
 * Listens for native ad load results on the describe page. On success it shows the fragment's ad
 * frame after a 500 ms delay in the fragment's coroutine scope; failures change nothing.
 */
package com.zalveria.ykqzk.module.home_page.describe

import android.view.View

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DescribeAdListener(val fragment: DescribeBuyFragment) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        fragment.launch{
            //延迟显示广告容器
            delay(500)
            fragment.binding.adFrame.visibility = View.VISIBLE
        }
    }
    override fun onNativeAdLoadFail(adError: AdError?) {
    }
}
