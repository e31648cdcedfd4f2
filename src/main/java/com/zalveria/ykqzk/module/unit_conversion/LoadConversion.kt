package com.zalveria.ykqzk.module.unit_conversion

/**
 * Shows the chosen city and loads its weather: the temperature now, then live, 24 hours, 15 days,
 * air and indices. Nothing is loaded while no city has been chosen.
 */
suspend fun loadConversion(model: UnitConbersionViewModel) {
    // When no city has been chosen, location keeps its last value.
    val region = LocationSettings.region ?: return
    model.location.value = region
    // A city without a code is shown, but none of its weather is loaded.
    val code = region.code ?: return
    // A failure is only printed, and the loaders below still run.
    runCatching { model.hour.value = model.mainApi.get24Hour(code) }
        .onFailure { throwable -> throwable.printStackTrace() }
    LiveWeatherLoader(model, code).load()
    Hour24Loader(model, code).load()
    Day15Loader(model, code).load()
    AirQualityLoader(model, code).load()
    WeatherIndexLoader(model, code).load()
}
