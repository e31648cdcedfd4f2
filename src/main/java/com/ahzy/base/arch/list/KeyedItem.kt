package com.ahzy.base.arch.list

/** A list row that names itself by key, so two rows with one key are the same row. */
interface KeyedItem {
    /**
     * Keep the key stable across reloads so that the list can match rows.
     */
    val key: Any?
}
