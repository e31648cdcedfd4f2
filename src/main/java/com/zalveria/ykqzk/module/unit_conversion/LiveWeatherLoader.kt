/*
 * Fetches live weather for the code into liveWeather. If the request fails, the error is printed
 * and the old value is kept.
 */
package com.zalveria.ykqzk.module.unit_conversion

class LiveWeatherLoader(private val model: UnitConbersionViewModel, private val code: String) {
    suspend fun load() {
        runCatching { model.liveWeather.value = model.mainApi.listLive(code) }
            .onFailure { throwable -> throwable.printStackTrace() }
    }
}
