/*
 * Loads hourly entries for the code, selects the first one, and publishes the whole list to
 * hour24.
 */
package com.zalveria.ykqzk.module.unit_conversion

class Hour24Loader(private val model: UnitConbersionViewModel, private val code: String) {
    suspend fun load() {
        runCatching {
            val list = model.mainApi.listHour(code)
            // For an empty list, selectedHour stays as it was, but hour24 still becomes empty.
            list.firstOrNull()?.selected = true
            list.firstOrNull()?.let { first -> model.selectedHour.value = first }
            model.hour24.value = list
        }.onFailure { throwable -> throwable.printStackTrace() }
    }
}
