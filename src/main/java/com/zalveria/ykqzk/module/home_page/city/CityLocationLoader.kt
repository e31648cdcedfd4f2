/*
 * Runs SDK prepare, activate and location init in that order on the model's application, then
 * awaits one location. It stores that location's city and area code as a Region flagged loc =
 * true.
 */
package com.zalveria.ykqzk.module.home_page.city

import com.amap.api.location.AMapLocation
import com.zalveria.ykqzk.data.bean.Region
import location.LocationProvider
import setup.SdkSetup

/**
 * 负责定位并产出定位结果（尽量不抛异常）
 */
class CityLocationLoader(private val model: CityViewModel) {
    suspend fun load() {
        try {
            val app = this.model.app
            SdkSetup.prepare(app)
            SdkSetup.activate(app)
            LocationProvider.init(app)
            val loc: AMapLocation = LocationProvider.requestLocation()
            val regionLocation = Region(loc.city, loc.adCode, loc = true)
            // Set with value rather than postValue, so this must resume on the main thread. A
            // failure before this line leaves locationRegion unchanged.
            this.model.locationRegion.value = regionLocation
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
