package com.zalveria.ykqzk.data.net.response

/**
 * A city's temperature now, in ℃, as the saved-city list and the weather page show it.
 */
data class Hour24(val temp: String?)
