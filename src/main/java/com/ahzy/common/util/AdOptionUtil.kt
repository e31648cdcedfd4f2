package com.ahzy.common.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Ad switches and configuration values. The maker's remote configuration is not here: they are
 * read from the local settings "ad_option", which the app never writes, so every switch is off and
 * every value is absent unless something else (a test) writes one.
 */
object AdOptionUtil {

    /**
     * Null until init; every read below then gives off or absent.
     */
    private var settings: SharedPreferences? = null

    fun init(context: Context) {
        settings = context.getSharedPreferences("ad_option", Context.MODE_PRIVATE)
    }

    /**
     * A switch never written reads as off, as does any switch before init.
     */
    fun isAdEnabled(switchName: String): Boolean = settings?.getBoolean(switchName, false) == true

    fun getValue(key: String): String? = settings?.getString(key, null)

    /** Ads are skipped while no settings have been read, that is before the app has started. */
    fun shouldSkipAds(): Boolean = settings == null
}
