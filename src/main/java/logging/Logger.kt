/*
 * Writes debug messages to Logcat under the one tag ykqzk.
 */
package logging

import android.util.Log

object Logger {
    fun debug(message: String) {
        Log.d("ykqzk", message)
    }
}
