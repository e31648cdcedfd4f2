package events

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus.
 */
object EventHub {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
