package com.zalveria.ykqzk.data.net.response

/**
 * One day of the 15-day forecast; selected marks the day the page shows.
 */
data class Day15(val date: String?, val tempMax: String?, val tempMin: String?, var selected: Boolean = false)
