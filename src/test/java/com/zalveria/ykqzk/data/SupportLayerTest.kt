/*
 * Checks the storage and lookup helpers under Robolectric: history rows stored through LitePal,
 * brand lists from BrandRepository ordered by the sidebar's letter list, and the regions kept by
 * LocationSettings. Each test reads the application from RuntimeEnvironment, so drawable lookups
 * and shared preferences go to the same application the code under test uses.
 */
package com.zalveria.ykqzk.data

import android.content.Context
import brand.BrandRepository
import brand.PinyinUtil
import com.lzj.sidebar.SideBarSortView
import com.zalveria.ykqzk.data.bean.HistoryDataBean
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.module.unit_conversion.LocationSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SupportLayerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun historyIsSavedFoundAndDeletedByTimestampWithAnIconThatResolves() {
        HistoryDataBean(1000L, "home_ic_air_prosperity", "格力", 1).save()
        HistoryDataBean(2000L, "home_ic_projector_s", "极米", 4).save()

        val saved = LitePal.findAll(HistoryDataBean::class.java)
        // The rows must come back in the order they were saved, which here is also timestamp
        // order, so index 1 is the second row.
        assertEquals(listOf(1000L, 2000L), saved.map { it.timestamp })
        with(saved[1]) { assertEquals(listOf("home_ic_projector_s", "极米", 4), listOf(rs, brand, type)) }
        // getIdentifier returns 0 when no drawable of that name exists, so each stored icon name
        // must name a real drawable resource.
        saved.forEach { assertNotEquals(0, app.resources.getIdentifier(it.rs, "drawable", app.packageName)) }

        // deleteAll takes the table name and a where clause whose argument is passed as a string,
        // and returns how many rows it removed; only the row with timestamp 1000 matches.
        assertEquals(1, LitePal.deleteAll("HistoryDataBean", "timestamp = ?", 1000L.toString()))
        assertEquals(listOf("极米"), LitePal.findAll(HistoryDataBean::class.java).map { it.brand })
    }

    @Test
    fun brandListsAreSortedBySideBarLetters() {
        // A Chinese name maps to the pinyin initial of its first character, a Latin first letter
        // stays as it is, and a leading digit falls into the '#' bucket.
        assertEquals(listOf("G", "T", "#"), listOf("格力", "TCL", "3M").map { PinyinUtil.getAcronym(it) })
        val repository = BrandRepository(app)
        for (brands in listOf(repository.getAirConditionerBrands(), repository.getCommonBrands(), repository.getSetTopBoxBrands())) {
            // Each brand's letter becomes its index in the sidebar's letter list; -1 would be a
            // letter the sidebar cannot scroll to, and sorted indices mean the list follows the
            // sidebar's order, '#' last.
            val letters = brands.map { SideBarSortView.mList.indexOf(it.getNameWord()) }
            assertTrue(letters.none { it < 0 })
            assertEquals(letters.sorted(), letters)
            assertEquals(brands.map { it.brandName }.distinct(), brands.map { it.brandName })
        }
        // TV and fan brands come together, each brand once
        assertTrue(repository.getCommonBrands().map { it.brandName }.containsAll(listOf("创维", "艾美特", "美的")))
    }

    @Test
    fun choosingACitySavesItOnceAndKeepsTheChoice() {
        val beijing = Region("北京市", "110000")
        val guangzhou = Region("广州市", "440100")
        LocationSettings.updateRegion(beijing)
        LocationSettings.updateRegion(guangzhou)
        // Choosing a region already in the list does not add it again: three updates leave two
        // entries in first-chosen order, while region follows the latest call.
        LocationSettings.updateRegion(beijing)

        assertEquals(listOf(beijing, guangzhou), runBlocking { LocationSettings.LocationFlow.first() })
        assertEquals(beijing, LocationSettings.region)
        // citySelected starts false, and writing its value persists it to the location_settings
        // preferences under city_selected.
        assertFalse(LocationSettings.citySelected.value)
        LocationSettings.citySelected.value = true
        assertTrue(app.getSharedPreferences("location_settings", Context.MODE_PRIVATE).getBoolean("city_selected", false))
    }
}
