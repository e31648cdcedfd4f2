package com.ahzy.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.splashad.api.ATSplashAd

/**
 * The splash: shows getLayoutId(), preloads the ads of getPreloadAdList() whose switches are on,
 * then asks for a splash ad; when the ad is done, or none comes, next() goes on.
 */
abstract class AhzySplashActivity : AppCompatActivity(), ATSplashAd.LoadListener {

    /** A hot launch shows the splash over screens that are already open, so it is not its task's root. */
    val isHotLaunch: Boolean
        get() = !isTaskRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Only ads with at least one switch on are loaded ahead; while the ad settings are unread
        // every switch counts as off.
        for (ad in getPreloadAdList().filter { it.switchNames.any(AdOptionUtil::isAdEnabled) }) {
            when (ad.adType) {
                TopOnGlobalCallBack.AdType.INTERSTITIAL -> ATInterstitialAutoAd.init(this, arrayOf(ad.placementId))
                TopOnGlobalCallBack.AdType.REWARD -> ATRewardVideoAutoAd.init(this, arrayOf(ad.placementId))
            }
        }
        // onLoadStart runs once, before the first request; onAdRequest runs before every request.
        onLoadStart()
        reloadSplashAd()
    }

    /**
     * Can be called again to retry; each call builds a new ATSplashAd.
     */
    fun reloadSplashAd() {
        onAdRequest()
        // 5000 is the time in milliseconds the ad is waited for; this activity hears the outcome.
        ATSplashAd(this, SPLASH_PLACEMENT_ID, this, 5000, "").loadAd()
    }

    /**
     * No splash ad means the splash goes straight on.
     */
    override fun onSplashAdLoadFail(adError: AdError) = next()

    open fun onAdRequest() {}

    open fun onAdShow(info: ATAdInfo?) {}

    /**
     * By default going on only closes the splash; a subclass can override it to open the next
     * screen first.
     */
    open fun next() = finish()

    open fun onLoadStart() {}

    open fun getPreloadAdList(): List<PreloadAd> = emptyList()

    abstract fun getLayoutId(): Int

    /** An ad loaded ahead for placementId while any of the switches is on. */
    class PreloadAd(
        val placementId: String,
        val adType: TopOnGlobalCallBack.AdType,
        val switchNames: Array<String>
    )

    companion object {
        const val SPLASH_PLACEMENT_ID = "YOUR_SPLASH_PLACEMENT_ID"
    }
}
