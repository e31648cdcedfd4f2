package com.ahzy.common.util

/**
 * isEnabled turns true once AdOptionUtil.init has run, and stays true.
 */
object CommonUtil {

    /** Whether the ad settings are in force. */
    fun isEnabled(): Boolean = !AdOptionUtil.shouldSkipAds()
}
