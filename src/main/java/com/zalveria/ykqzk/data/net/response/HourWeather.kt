package com.zalveria.ykqzk.data.net.response

/**
 * One hour of the 24-hour forecast; selected marks the hour the page shows.
 */
data class HourWeather(val time: String?, val temp: String?, var selected: Boolean = false)
