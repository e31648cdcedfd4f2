/*
 * Keeps the saved regions paired with each one's 24-hour weather. A collector on
 * LocationSettings.LocationFlow runs in viewModelScope and rebuilds cities on every emission.
 * Regions whose code is already listed keep their entry. A new region enters with null weather and
 * starts a fetch on the IO dispatcher, whose result replaces that null in whatever list is current
 * when it arrives.
 */
package com.zalveria.ykqzk.module.home_page.city

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.data.net.response.Hour24
import com.zalveria.ykqzk.module.base.MYBaseViewModel
import com.zalveria.ykqzk.module.unit_conversion.LocationSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CityListViewModel(
    app: Application, val api: MainApi
) : MYBaseViewModel(app) {
    /**
     * Starts as an empty list, so the lookup and the later map find a value from the start.
     */
    val cities: MutableLiveData<List<Pair<Region, Hour24?>>> = MutableLiveData(listOf())
    val editMode = MutableLiveData(false)

    init {
        LocationSettings.LocationFlow.onEach { regions ->
            cities.value = regions.map { region ->
                // reuse an already loaded entry, otherwise add an empty one and load its weather
                cities.value?.find { p -> p.first.code == region.code } ?: run {
                    val pair = region to null
                    // Requires a code; a region whose code is null throws here.
                    val code = region.code!!
                    viewModelScope.launch {
                        val hour24 = withContext(Dispatchers.IO) {
                            // A failed request gives null, the same value as weather not yet
                            // loaded.
                            runCatching { api.get24Hour(code) }.getOrNull()
                        }
                        // Maps the list current at arrival, not the one built here, so later
                        // emissions survive; if the region was removed meanwhile, nothing matches
                        // and the list stays the same.
                        cities.setValue(cities.value!!.map { ci ->
                            if (ci.first.code == code)
                                Pair(ci.first, hour24)
                            else ci
                        })
                    }
                    // The pair with null weather goes into the list at once; the coroutine above
                    // fills in its weather later.
                    pair
                }
            }
        }.launchIn(viewModelScope)
    }
}
