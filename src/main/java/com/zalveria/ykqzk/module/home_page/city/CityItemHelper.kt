package com.zalveria.ykqzk.module.home_page.city

import android.view.View
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.data.net.response.Hour24
import com.zalveria.ykqzk.module.unit_conversion.LocationSettings
import listener.ItemActionListener

/**
 * A tap on a saved city's delete button removes the city; a tap on the row chooses it and closes
 * the list.
 */
class CityItemHelper(private val activity: CityListActivity) : ItemActionListener<Pair<Region, Hour24?>> {
    override fun onItemClick(itemView: View, view: View, t: Pair<Region, Hour24?>) {
        // A tap on any child other than the row itself only removes the city and keeps the list
        // open.
        if (view !== itemView) return LocationSettings.remove(t.first)
        // Choosing a city also adds it to the saved cities when its code is new.
        LocationSettings.updateRegion(t.first)
        activity.finish()
    }
}
