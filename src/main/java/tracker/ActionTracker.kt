package tracker

import android.content.Context
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Counts the remote's key actions and reports the count to the log; holds the application
 * context for the keys that need a system service.
 */
object ActionTracker : KoinComponent {
    /**
     * The count is kept in memory only, so it starts at 0 in each process.
     */
    private var actions = 0

    lateinit var context: Context
        private set

    /** Takes the application context from the app's Koin, once. */
    fun ensureContext() {
        // Later calls keep the first context. Reading context before the first call throws.
        if (!::context.isInitialized) context = get()
    }

    /** Records one key action. */
    fun track() {
        actions++
    }

    fun report() {
        Logger.debug("key actions: $actions")
    }
}
