/*
 * Runs the splash screen on AhzySplashActivity. Once ad loading starts, a Timer task raises a
 * progress bar by one every 80 ms until it reaches 100. On a cold launch with "first_splash_ad"
 * enabled, the first next() call reloads a second splash ad and keeps the activity open. Later
 * calls fill the bar, open HomeTabFragment and finish. It also lists interstitial and reward
 * placements for the base class to preload.
 */
package com.zalveria.ykqzk.module.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAd
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.home.HomeTabFragment
import java.util.Timer
import java.util.TimerTask
import statusbar.StatusBarUtil

class SplashActivity : AhzySplashActivity() {
    /**
     * One Timer and one task per activity; both are cancelled in onDestroy so no tick posts to a
     * destroyed activity.
     */
    private val timer: Timer = Timer()
    private val progressTask = ProgressTimerTask(this)

    private var progressBar: ProgressBar? = null

    /**
     * Set false while the first splash ad is showing and true otherwise.
     */
    private var pendingOpen: Boolean = true
    private var loadCount: Int = 0
    /**
     * Becomes true on the first next() of a cold launch, so the next call goes on to the home
     * screen.
     */
    private var firstAdShown: Boolean = false

    override fun onAdRequest() {
        if (!isHotLaunch) {
            AdOptionUtil.isAdEnabled("first_splash_ad")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setLightMode(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        progressTask.cancel()
    }


    private fun initViews() {
        progressBar = findViewById(R.id.progress_bar)
    }

    /**
     * On a cold launch, showing the first ad starts loading another splash ad with a 10000 ms
     * fetch timeout.
     */
    override fun onAdShow(info: ATAdInfo?) {
        super.onAdShow(info)
        if (!isHotLaunch) {
            if (AdOptionUtil.isAdEnabled("first_splash_ad") && !firstAdShown) {
                pendingOpen = false
                // Preload the second splash ad
                ATSplashAd(application, "YOUR_SPLASH_PLACEMENT_ID", null, 10000, "").loadAd()
            } else {
                pendingOpen = true
            }
        }
    }

    override fun next() {
        if (!isHotLaunch) {
            // Trace with the option on: the first call sets firstAdShown, reloads and returns
            // before finish(); the second call sets the bar to 100, opens home and finishes. Hot
            // launches only finish.
            if (AdOptionUtil.isAdEnabled("first_splash_ad") && !firstAdShown) {
                firstAdShown = true
                pendingOpen = true
                reloadSplashAd()
                return;
            }
            progressBar?.progress = 100
            //非第一次直接跳转
            HomeTabFragment.start(this)
        }
        finish()
    }

    /**
     * The first tick runs at once and then every 80 ms, so 100 ticks fill the bar in about 8000
     * ms.
     */
    override fun onLoadStart() {
        super.onLoadStart()
        //开启进度条
        timer.schedule(progressTask, 0, 80)
    }

    private class ProgressTimerTask(private val owner: Activity) :
        TimerTask() {
        init {
            // The count is shared by the class, so each splash starts it from 0 again.
            progressCount = 0
        }

        @SuppressLint("SetTextI18n")
        override fun run() {
            // run executes on the Timer thread, so the bar update is posted to the UI thread. The
            // cast requires the owner to be a SplashActivity, and the task cancels itself at 100.
            owner.runOnUiThread {
                (owner as SplashActivity).progressBar?.progress = ++progressCount
                if (progressCount >= 100) {
                    cancel()
                }
            }
        }

        companion object {
            private var progressCount = 0
        }
    }

    /**
     * One interstitial placement is shared by six option keys, and one reward placement by five.
     */
    override fun getPreloadAdList(): List<AhzySplashActivity.PreloadAd> {
        return listOf(
            AhzySplashActivity.PreloadAd(
                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                arrayOf("home_interstitial_ad", "details_interstitial_ad",
                    "brand_interstitial_ad", "hometab_interstitial_ad",
                    "remote3_interstitial_ad", "time3_interstitial_ad")
            ), AhzySplashActivity.PreloadAd(
                "YOUR_REWARD_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.REWARD,
                arrayOf("home_reward_ad", "brand_reward_ad", "type_reward_ad", "buy_reward_ad", "rec_reward_ad")
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

}
