package com.zalveria.ykqzk.module.home_page.city

import android.view.View
import com.zalveria.ykqzk.data.bean.Region
import listener.ItemActionListener

/**
 * A tap on a query result selects its region.
 */
class QueryRegionClick(private val activity: CityActivity) : ItemActionListener<Pair<String, Region>> {
    /**
     * Only the region matters; the province-prefixed label is for display only.
     */
    override fun onItemClick(itemView: View, view: View, t: Pair<String, Region>) = activity.selectRegion(t.second)
}
