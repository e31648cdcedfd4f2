/*
 * Tests the weather page, the city picker and the saved-city list against a local weather server
 * on port 8385. Saved cities live in LocationSettings.LocationFlow and are emptied before and
 * after every test, so each test starts with none. List diffs and network replies finish off the
 * main thread, so assertShows and waitUntil poll: they idle the looper, check, and sleep 25 ms
 * until a bound is reached. Location comes from the shadow LocationManager together with a shadow
 * Geocoder.
 */
package com.zalveria.ykqzk.module.unit_conversion

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.base.util.FragmentNavigator
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.data.net.response.Hour24
import com.zalveria.ykqzk.module.home_page.city.CityActivity
import com.zalveria.ykqzk.module.home_page.city.CityListActivity
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import weatherserver.WeatherServer

/** The chosen city's weather, picking a city, the saved cities. */
@RunWith(RobolectricTestRunner::class)
class WeatherCityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * As a field initializer it runs for each new test instance, and stopServer frees the port
     * before the next instance starts.
     */
    private val server = WeatherServer.start(8385)

    /** The saved-city flow outlives a test in the same sandbox, unlike the preferences under it. */
    @Before
    @After
    fun forgetSavedCities() = runBlocking { LocationSettings.LocationFlow.first() }.forEach { LocationSettings.remove(it) }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun weatherPageShowsTheChosenCitysWeather() {
        LocationSettings.updateRegion(Region("广州市", "440100"))
        val page = weatherPage()
        // weatherIndex is the value waited for; the other values are then read without further
        // waiting.
        waitUntil { page.viewModel.weatherIndex.value != null }

        with(page.viewModel) {
            // temp comes from the server's reply, so the test compares against it rather than a
            // fixed number.
            val temp = hour.value!!.temp!!
            assertEquals(listOf("广州市", temp, "${temp}℃"), listOf(page.binding.tvCity, page.binding.tem, page.binding.icFigureTem).map { it.text.toString() })
            assertEquals(temp, liveWeather.value!!.temp)
            // The page expects 24 hourly entries, and day15 holds a pair whose second part has 15
            // days.
            assertEquals(listOf(24, 15), listOf(hour24.value!!.size, day15.value!!.second.size))
            assertTrue(selectedHour.value!!.selected && selectedDay.value!!.selected && airQuality.value!!.aqi != null)
        }
        page.binding.tvCity.performClick()
        // Clicking the city name starts CityListActivity.
        assertEquals(CityListActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun backgroundFollowsTheTemperatureBands() {
        val page = weatherPage()
        // The cases sit at the band edges: 10 and 11 straddle one boundary, 25 and 26 the next,
        // and -3 lies in the lowest band.
        for ((temp, background) in listOf("-3" to "ic_tem_1", "10" to "ic_tem_1", "11" to "ic_tem_10", "25" to "ic_tem_10", "26" to "ic_tem_25")) {
            // Setting hour directly bypasses the network; idle() lets the page react.
            page.viewModel.hour.value = Hour24(temp)
            idle()
            // createdFromResId recovers which drawable resource the background came from, and temp
            // is used as the failure message.
            val id = shadowOf(page.binding.root.background).createdFromResId
            assertEquals(temp, background, app.resources.getResourceEntryName(id))
        }
    }

    @Test
    fun pickingAProvinceThenACitySavesItAndGoesHomeTheFirstTime() {
        val picker = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        idle()
        assertShows(listOf("北京市", "上海市", "广州市", "深圳市", "南京市", "杭州市", "武汉市", "苏州市"), picker.binding.rvHot)

        // Child 2 of the province list opens a level holding 广州市 and 深圳市.
        picker.binding.rvCity.getChildAt(2).performClick()
        assertShows(listOf("广州市", "深圳市"), picker.binding.rvPick)
        picker.binding.rvPick.getChildAt(1).performClick()

        // The pick saves the city with its own code, 440300.
        assertEquals(Region("深圳市", "440300"), LocationSettings.region)
        assertTrue(LocationSettings.citySelected.value && picker.isFinishing)
        // The first pick also starts the home tabs, named in the intent's fragment extra.
        assertTrue(shadowOf(picker).nextStartedActivity.getStringExtra(FragmentNavigator.EXTRA_FRAGMENT)!!.endsWith("HomeTabFragment"))
    }

    @Test
    fun queryFindsNamesAtBothLevelsAndBackClosesThePickedLevelFirst() {
        val picker = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        idle()
        // The query box is the root's first child.
        val query = (picker.binding.root as ViewGroup).getChildAt(0) as EditText
        query.setText("州")
        // 州 matches three cities in different provinces, and each row reads the province and then
        // the city.
        assertShows(listOf("广东省 广州市", "江苏省 苏州市", "浙江省 杭州市"), picker.binding.rvQuery)
        // Surrounding spaces are ignored, so the query matches the province itself only.
        query.setText(" 江苏 ")
        assertShows(listOf("江苏省"), picker.binding.rvQuery)
        // A query of only spaces lists nothing.
        query.setText(" ")
        assertShows(emptyList(), picker.binding.rvQuery)

        picker.binding.rvCity.getChildAt(3).performClick()
        assertShows(listOf("南京市", "苏州市"), picker.binding.rvPick)
        // The first back press clears the picked level and keeps the picker open; the second
        // finishes it.
        picker.onBackPressed()
        assertShows(emptyList(), picker.binding.rvPick)
        assertTrue(!picker.isFinishing)
        picker.onBackPressed()
        assertTrue(picker.isFinishing)
    }

    @Test
    @Config(shadows = [ShenzhenGeocoder::class])
    fun theCurrentLocationIsShownThenChosenByItsAreaCode() {
        // getLastKnownLocation throws SecurityException without these permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The coordinates do not matter, because the shadow Geocoder gives the same address for
        // any place.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 22.54; longitude = 114.06; time = 1 })
        val picker = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        val location = (picker.binding.root as ViewGroup).getChildAt(1) as TextView

        // The first click looks the location up and shows the city in place.
        location.performClick()
        waitUntil { picker.viewModel.locationRegion.value != null }
        assertEquals("深圳市", location.text.toString())
        // The second click chooses it, with the postal code 518000 as its code and loc set to
        // true.
        location.performClick()
        assertEquals(Region("深圳市", "518000", loc = true), LocationSettings.region)
    }

    @Test
    fun savedCitiesShowTheirTemperatureAndAreRemovedInEditMode() {
        LocationSettings.updateRegion(Region("北京市", "110000"))
        LocationSettings.updateRegion(Region("上海市", "310000"))
        val list = Robolectric.buildActivity(CityListActivity::class.java).setup().get()
        val rows = list.binding.recyclerView
        // Rows appear first with a null temperature and fill in as each city's weather arrives.
        waitUntil { list.viewModel.cities.value!!.all { it.second != null } }
        val temps = list.viewModel.cities.value!!.map { "${it.second!!.temp}℃" }
        assertShows(listOf("北京市", temps[0], "上海市", temps[1]), rows)

        val edit = ((list.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        // In each row, child 2 is the delete button.
        val delete = { row: Int -> (rows.getChildAt(row) as ViewGroup).getChildAt(2) }
        assertEquals(listOf("编辑", View.INVISIBLE), listOf(edit.text.toString(), delete(0).visibility))
        edit.performClick()
        idle()
        assertEquals(listOf("完成", View.VISIBLE), listOf(edit.text.toString(), delete(0).visibility))
        delete(0).performClick()
        // Deleting removes the city from the saved flow, not only from the list.
        assertEquals(listOf("上海市"), runBlocking { LocationSettings.LocationFlow.first() }.map { it.name })
        assertShows(listOf("上海市", temps[1]), rows)

        ((list.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val add = shadowOf(list).nextStartedActivity
        assertEquals(CityActivity::class.java.name, add.component!!.className)
        // CLEAR_TOP with SINGLE_TOP reuses a picker already in the task instead of stacking a new
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, add.flags)

        server.stop(0) // no network: a newly saved city is listed without its temperature
        val updates = mutableListOf<List<Pair<Region, Hour24?>>>()
        // observeForever first delivers the current list and then each change.
        list.viewModel.cities.observeForever { updates += it }
        LocationSettings.updateRegion(Region("广州市", "440100"))
        waitUntil { updates.size == 3 }
        // In the third emission, 广州市 is present and its temperature is null.
        assertEquals(listOf(null), updates.last().filter { it.first.name == "广州市" }.map { it.second })
    }

    private fun weatherPage(): UnitConbersionFragment {
        val intent = Intent(app, ContainerActivity::class.java).putExtra(FragmentNavigator.EXTRA_FRAGMENT, UnitConbersionFragment::class.java.name)
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().supportFragmentManager.fragments.single() as UnitConbersionFragment
    }

    /**
     * Collects TextView texts depth-first in child order; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lists diff off the main thread, so their rows are waited for. */
    private fun assertShows(expected: List<String>, list: ViewGroup) {
        // Up to 40 rounds of 50 ms looper time and 25 ms real sleep; the final assertEquals shows
        // the difference if the rows never match.
        repeat(40) {
            if (texts(list) == expected) return
            idle()
            Thread.sleep(25)
        }
        assertEquals(expected, texts(list))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitUntil(done: () -> Boolean) {
        // Up to 200 rounds, roughly five seconds of real sleep plus 50 ms of looper time per
        // round.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** The test host names every place Shenzhen, post code 518000. */
    @Implements(Geocoder::class)
    class ShenzhenGeocoder {
        /**
         * Returns the same single Address whatever the coordinates and maxResults are.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { locality = "深圳市"; postalCode = "518000" })
    }
}
