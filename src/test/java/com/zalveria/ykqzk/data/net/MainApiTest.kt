/*
 * Runs MainApi against a local WeatherServer started on port 0, so the system picks a free port
 * that is read back into the base URL. Every call asks for one city code, and the answers must
 * agree: the live temperature matches the 24-hour one and the first of 24 hours, and each of the
 * 15 days keeps min at or below max.
 */
package com.zalveria.ykqzk.data.net

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import weatherserver.WeatherServer

class MainApiTest {
    @Test
    fun everyCallReadsTheWeatherOfTheGivenCity() {
        val server = WeatherServer.start(0)
        try {
            val api = MainApi.create("http://127.0.0.1:${server.address.port}/")
            runBlocking {
                val now = api.listLive("110000")
                assertNotNull(now.text)
                assertEquals(now.temp, api.get24Hour("110000").temp)
                assertNotNull(api.getAir("110000").category)
                assertNotNull(api.getWeatherIndex("110000").category)

                val hours = api.listHour("110000")
                assertEquals(24, hours.size)
                assertEquals(now.temp, hours[0].temp)
                assertFalse(hours.any { it.selected })

                val days = api.listDay15("110000")
                assertEquals(15, days.size)
                assertTrue(days.all { it.tempMin!!.toInt() <= it.tempMax!!.toInt() })
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
