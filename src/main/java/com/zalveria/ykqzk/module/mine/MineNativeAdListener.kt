/*
 * Handles native ad results for MineFragment. On success it launches from the fragment, waits 500
 * ms, then makes the binding's adFrame visible. Load failures leave the frame as it is.
 */
package com.zalveria.ykqzk.module.mine

import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.zalveria.ykqzk.databinding.FragmentMineBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineNativeAdListener(private val fragment: MineFragment) : ATNativeNetworkListener {

    override fun onNativeAdLoaded() {
        fragment.launch {
            delay(500)
            (fragment.binding as FragmentMineBinding).adFrame.visibility =
                View.VISIBLE
        }
    }

    override fun onNativeAdLoadFail(error: AdError?) {

    }
}
