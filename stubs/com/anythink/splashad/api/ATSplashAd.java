// Stand-in for the AnyThink ad SDK's ATSplashAd: a splash ad that never fills.
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.AdError;

/**
 * Loading reports no fill to the listener, if one was given; no splash is ever shown.
 */
public class ATSplashAd {
    /** Told when a load finds no ad. */
    public interface LoadListener {
        void onSplashAdLoadFail(AdError adError);
    }

    private final LoadListener listener;

    public ATSplashAd(Context context, String placementId, LoadListener listener,
            int fetchTimeout, String defaultConfig) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onSplashAdLoadFail(new AdError(AdError.NO_FILL, "No splash ad fills here"));
        }
    }
}
