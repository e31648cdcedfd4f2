// Stand-in for the AnyThink ad SDK's ATNativeNetworkListener: told whether a native ad loaded.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/**
 * Java, so Kotlin callers may override with a nullable or a non-null AdError.
 */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
