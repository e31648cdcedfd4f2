package com.zalveria.ykqzk.module.home_page.city

import android.view.View
import com.zalveria.ykqzk.data.bean.Region
import listener.ItemActionListener

/**
 * A tap on a region row goes to the activity's selectRegion.
 */
class RegionClick(private val activity: CityActivity) : ItemActionListener<Region> {
    /**
     * Whichever view in the row was tapped, the effect is the same.
     */
    override fun onItemClick(itemView: View, view: View, t: Region) = activity.selectRegion(t)
}
