package com.zalveria.ykqzk.data.event

/**
 * Posted when the tab already shown is tapped again.
 */
class TabDoubleClickEvent(val tabIndex: Int)
