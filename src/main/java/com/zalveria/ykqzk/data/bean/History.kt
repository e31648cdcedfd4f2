package com.zalveria.ykqzk.data.bean

/**
 * A saved remote as the history lists show it: icon drawable name, brand as title, save time and
 * device type.
 */
data class History(val imgRs: String?, val title: String?, val timestamp: Long?, val type: Int)
