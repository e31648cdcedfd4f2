package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * The system status bar of a page; a null activity (a fragment not attached) is left alone.
 */
object StatusBarUtil {
    /** Lets the page draw under a transparent status bar. */
    fun setTranslucent(activity: Activity?) {
        // A null activity is ignored, so a fragment may call this before attach or after detach.
        activity?.let { QMUIStatusBarHelper.translucent(it) }
    }

    /** Dark status bar icons, for light pages. */
    fun setLightMode(activity: Activity?) {
        // A null activity is ignored, just as in setTranslucent.
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }
}
