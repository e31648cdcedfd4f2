package com.zalveria.ykqzk.data.net.response

/**
 * The weather now: temperature in ℃ and the condition as text.
 */
data class LiveWeather(val temp: String?, val text: String?)
