/*
 * Declares the weather endpoints as Retrofit suspend functions, each sending the area code as the
 * code query parameter and decoding the JSON body with Gson into a response class. create builds a
 * client; MyApplication keeps one instance of it in Koin.
 */
package com.zalveria.ykqzk.data.net

import com.zalveria.ykqzk.data.net.response.AirQuality
import com.zalveria.ykqzk.data.net.response.Day15
import com.zalveria.ykqzk.data.net.response.Hour24
import com.zalveria.ykqzk.data.net.response.HourWeather
import com.zalveria.ykqzk.data.net.response.LiveWeather
import com.zalveria.ykqzk.data.net.response.WeatherIndex
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather server's calls, each for one city by its area code.
 */
interface MainApi {
    /**
     * The paths have no leading slash, so they resolve under the base URL's path: a base ending in
     * /v1/ gives /v1/weather/24h?code=….
     */
    @GET("weather/24h")
    suspend fun get24Hour(@Query("code") code: String): Hour24

    @GET("air/now")
    suspend fun getAir(@Query("code") code: String): AirQuality

    /**
     * The whole body decodes as a list; a non-2xx response makes the call throw HttpException
     * instead of returning.
     */
    @GET("weather/15d")
    suspend fun listDay15(@Query("code") code: String): List<Day15>

    @GET("weather/hourly")
    suspend fun listHour(@Query("code") code: String): List<HourWeather>

    @GET("weather/now")
    suspend fun listLive(@Query("code") code: String): LiveWeather

    @GET("indices")
    suspend fun getWeatherIndex(@Query("code") code: String): WeatherIndex

    /**
     * Retrofit.Builder.baseUrl throws if the base URL's path does not end with a slash.
     */
    companion object {
        /**
         * The client for the server at baseUrl (the app reads it from the string main_api_url).
         */
        fun create(baseUrl: String): MainApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MainApi::class.java)
    }
}
