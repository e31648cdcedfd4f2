/*
 * Loads a 15-day list for the code, marks its first entry selected and points selectedDay at it,
 * then stores the list in day15.
 */
package com.zalveria.ykqzk.module.unit_conversion

class Day15Loader(private val model: UnitConbersionViewModel, private val code: String) {
    suspend fun load() {
        runCatching {
            val list = model.mainApi.listDay15(code)
            // For an empty list, both selection steps are skipped, yet the empty list still
            // replaces day15's second part.
            list.firstOrNull()?.selected = true
            list.firstOrNull()?.let { first -> model.selectedDay.value = first }
            // copy keeps day15's first component; if day15 is null this throws, and the error is
            // only printed.
            model.day15.value = model.day15.value!!.copy(second = list)
        }.onFailure { throwable -> throwable.printStackTrace() }
    }
}
