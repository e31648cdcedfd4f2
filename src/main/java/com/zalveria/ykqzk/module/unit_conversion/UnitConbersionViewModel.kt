package com.zalveria.ykqzk.module.unit_conversion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.data.net.response.AirQuality
import com.zalveria.ykqzk.data.net.response.Day15
import com.zalveria.ykqzk.data.net.response.Hour24
import com.zalveria.ykqzk.data.net.response.HourWeather
import com.zalveria.ykqzk.data.net.response.LiveWeather
import com.zalveria.ykqzk.data.net.response.WeatherIndex
import com.zalveria.ykqzk.module.base.MYBaseViewModel

/**
 * The weather of the city in location, as loadConversion fills it.
 */
class UnitConbersionViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {
    /**
     * This is the region last shown; it keeps its value while no city is chosen.
     */
    val location = MutableLiveData<Region>()

    /** The first part is the index of the selected entry, the second the regions to pick from. */
    val selectedPair = MutableLiveData<Pair<Int, List<Region>?>>(0 to null)

    /**
     * loadConversion sets this; each new value rebinds the whole page.
     */
    val hour = MutableLiveData<Hour24>()

    /** The temperature now in whole degrees, null until it is known. */
    val temperature: Int?
        get() = hour.value?.temp?.toIntOrNull()

    val liveWeather = MutableLiveData<LiveWeather>()
    val hour24 = MutableLiveData<List<HourWeather>>()
    val selectedHour = MutableLiveData<HourWeather>()

    /** The first part is the index of the selected day, the second the 15 days. */
    val day15 = MutableLiveData<Pair<Int, List<Day15>>>(0 to emptyList())
    val selectedDay = MutableLiveData<Day15>()
    val airQuality = MutableLiveData<AirQuality>()
    val weatherIndex = MutableLiveData<WeatherIndex>()
}
