// Stand-in for the AnyThink ad SDK's ATInterstitialAutoAd: no placement is ever auto-loaded.
package com.anythink.interstitial.api;

public final class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {
    }

    /**
     * Nothing was registered, so there is nothing to remove.
     */
    public static void removePlacementId(String placementId) {
    }
}
