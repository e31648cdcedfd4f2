package com.zalveria.ykqzk.data.bean

/**
 * A place in the region tree (province, city): its name, its area code, its children, and loc =
 * true when it comes from the current location.
 */
data class Region(
    val name: String?,
    val code: String?,
    val list: List<Region>? = null,
    val loc: Boolean = false
)
