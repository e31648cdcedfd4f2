/*
 * Fetches the weather index for the code into weatherIndex. If the request fails, the error is
 * only printed and the old value is kept.
 */
package com.zalveria.ykqzk.module.unit_conversion

class WeatherIndexLoader(private val model: UnitConbersionViewModel, private val code: String) {
    suspend fun load() {
        runCatching { model.weatherIndex.value = model.mainApi.getWeatherIndex(code) }
            .onFailure { throwable -> throwable.printStackTrace() }
    }
}
