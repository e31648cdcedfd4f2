// Stand-in for the AnyThink ad SDK's ATRewardVideoAutoAd: no placement is ever auto-loaded.
package com.anythink.rewardvideo.api;

public final class ATRewardVideoAutoAd {
    private ATRewardVideoAutoAd() {
    }

    /**
     * Nothing was registered, so there is nothing to remove.
     */
    public static void removePlacementId(String placementId) {
    }
}
