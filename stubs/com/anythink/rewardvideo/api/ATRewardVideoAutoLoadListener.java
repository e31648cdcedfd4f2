// Stand-in for the AnyThink ad SDK's ATRewardVideoAutoLoadListener: told whether a video loaded.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

/**
 * Java, so Kotlin callers may override with nullable or non-null parameters.
 */
public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError adError);
}
