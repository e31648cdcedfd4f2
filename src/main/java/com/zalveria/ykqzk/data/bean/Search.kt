package com.zalveria.ykqzk.data.bean

/**
 * One row of the brand search list.
 */
data class Search(
    val brandName: String?,
    val nameWord: String?,
    val isVisible: Boolean,
    val isShowReward: Boolean,
    val isShow: Boolean
)
