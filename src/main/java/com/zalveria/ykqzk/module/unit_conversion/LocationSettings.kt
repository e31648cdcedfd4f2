package com.zalveria.ykqzk.module.unit_conversion

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zalveria.ykqzk.data.bean.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The saved cities and the chosen one, kept in the app's SharedPreferences "location_settings".
 */
object LocationSettings : KoinComponent {
    private val gson = Gson()

    /**
     * Context is fetched from Koin on every access, so Koin must be started before any use.
     */
    private val prefs: SharedPreferences
        get() = get<Context>().getSharedPreferences("location_settings", Context.MODE_PRIVATE)

    /**
     * The saved list is read from prefs once, on first use. Afterwards only updateRegion and
     * remove change it.
     */
    private val cities: MutableStateFlow<List<Region>> by lazy {
        MutableStateFlow(prefs.getString("cities", null)?.let { gson.fromJson(it, Array<Region>::class.java).toList() } ?: emptyList())
    }

    /**
     * The saved cities in the order they were added; every change is emitted.
     */
    val LocationFlow: Flow<List<Region>>
        get() = cities

    /**
     * The chosen city, whose weather the weather page shows; null until one is chosen.
     */
    val region: Region?
        get() = prefs.getString("region", null)?.let { gson.fromJson(it, Region::class.java) }

    /**
     * Whether a city has ever been chosen; only the first choice leads on to the home page.
     */
    val citySelected = Flag("city_selected")

    /**
     * Makes region the chosen city, adding it to the saved cities unless one with its code is there.
     */
    fun updateRegion(region: Region) {
        // Duplicates are found by code. A same-code region with a new name leaves the listed entry
        // unchanged, while "region" stores the new one.
        if (cities.value.none { it.code == region.code }) cities.value = cities.value + region
        // Both keys are rewritten on every call; apply writes to disk asynchronously.
        prefs.edit().putString("cities", gson.toJson(cities.value)).putString("region", gson.toJson(region)).apply()
    }

    /**
     * Drops the saved city with region's code.
     */
    fun remove(region: Region) {
        // When no city matches, the list stays the same but is still written. The chosen "region"
        // is never cleared here.
        cities.value = cities.value.filter { it.code != region.code }
        prefs.edit().putString("cities", gson.toJson(cities.value)).apply()
    }

    /**
     * A Boolean kept under key, false until set.
     */
    class Flag(private val key: String) {
        /**
         * Every read and write goes to prefs; nothing is cached.
         */
        var value: Boolean
            get() = prefs.getBoolean(key, false)
            set(value) = prefs.edit().putBoolean(key, value).apply()
    }
}
