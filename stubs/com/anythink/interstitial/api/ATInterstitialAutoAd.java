// Stand-in for the AnyThink ad SDK's ATInterstitialAutoAd: no placement is ever auto-loaded.
package com.anythink.interstitial.api;

import android.content.Context;

public final class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {
    }

    /**
     * No interstitial ever fills, so there is nothing to load ahead.
     */
    public static void init(Context context, String[] placementIds) {
    }

    /**
     * Nothing was registered, so there is nothing to remove.
     */
    public static void removePlacementId(String placementId) {
    }
}
