package uihelper

import android.app.Activity
import statusbar.StatusBarUtil

/**
 * The app's page style: content under a transparent status bar with dark icons.
 */
object ActivityStyleHelper {
    /**
     * This takes a non-null activity, unlike applyBarStyle, which accepts a detached fragment's
     * null.
     */
    fun applyWindowStyle(activity: Activity) = StatusBarUtil.setTranslucent(activity)

    fun applyBarStyle(activity: Activity?) = StatusBarUtil.setLightMode(activity)
}
