package com.zalveria.ykqzk.data.bean

import org.litepal.crud.LitePalSupport

/**
 * A remote the user has set up, saved through LitePal in the table HistoryDataBean: when it was
 * saved, the name of its icon drawable, its brand and its device type.
 */
class HistoryDataBean(date: Long, ico: String, brand: String, type: Int) : LitePalSupport() {
    /**
     * LitePal maps these properties to the table's columns, so renaming one changes its column.
     */
    var timestamp: Long = date
    var rs: String = ico
    var brand: String = brand
    var type: Int = type
}
