package com.ahzy.common

import android.app.Application
import com.ahzy.common.util.AdOptionUtil

/** The app: reads the ad settings at start. */
open class AhzyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Read after super.onCreate; from here on AdOptionUtil.shouldSkipAds is false.
        AdOptionUtil.init(this)
    }

    /** The app store this build is published to; this build is published to none. */
    fun getStoreType(): StoreType? = null
}

/** App stores a build can be published to. */
enum class StoreType
