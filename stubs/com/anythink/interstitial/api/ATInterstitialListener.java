// Stand-in for an AnyThink interstitial listener: it only hears that no interstitial filled.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/**
 * Told by the interstitial helper when a show request finds no ad.
 */
public interface ATInterstitialListener {
    void onInterstitialAdLoadFail(AdError adError);
}
