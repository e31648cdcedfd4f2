package com.zalveria.ykqzk.data.net.response

/**
 * The air quality now: its index and the category it falls in.
 */
data class AirQuality(val aqi: String?, val category: String?)
