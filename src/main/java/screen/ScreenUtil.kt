package screen

import android.content.Context
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Both results are in pixels. For example, 16 dp at density 3 is about 48 px.
 */
object ScreenUtil {
    /** The screen width in pixels. */
    fun getScreenWidth(context: Context): Int = QMUIDisplayHelper.getScreenWidth(context)

    /** dp in pixels on this screen. */
    fun dpToPx(context: Context, dp: Int): Int = QMUIDisplayHelper.dp2px(context, dp)
}
