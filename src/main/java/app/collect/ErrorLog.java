package app.collect;

import android.util.Log;

/**
 * Logs a failure of the collection work with where it happened.
 */
public final class ErrorLog {

    public static void log(String tag, String where, Throwable th) {
        // Logs at error level with the stack trace and does not rethrow.
        Log.e(tag, where, th);
    }
}
