package com.zalveria.ykqzk.data.net.response

/**
 * A living index for today, such as how warmly to dress: its name and its rating.
 */
data class WeatherIndex(val name: String?, val category: String?)
