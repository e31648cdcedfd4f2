// Stand-in for the AnyThink ad SDK's ATNative: a native ad request that never fills.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

/**
 * A request reports no fill to its listener; no native ad is ever loaded.
 */
public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        listener.onNativeAdLoadFail(new AdError(AdError.NO_FILL, "No native ad fills here"));
    }
}
