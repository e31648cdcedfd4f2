/*
 * Fetches air quality for the code into airQuality. If the request fails, the error is printed and
 * the previous value stays.
 */
package com.zalveria.ykqzk.module.unit_conversion

class AirQualityLoader(private val model: UnitConbersionViewModel, private val code: String) {
    suspend fun load() {
        runCatching { model.airQuality.value = model.mainApi.getAir(code) }
            .onFailure { throwable -> throwable.printStackTrace() }
    }
}
