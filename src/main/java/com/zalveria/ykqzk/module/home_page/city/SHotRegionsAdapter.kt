/*
 * Region adapter for the hot list. It shares activity_city_item with the city and pick lists and
 * passes taps to RegionClick.
 */
package com.zalveria.ykqzk.module.home_page.city

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveria.ykqzk.BR
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.Region

class SHotRegionsAdapter(itemCallback: DiffUtil.ItemCallback<Region>, onItemClick: RegionClick) :
    CommonAdapter<Region>(BR.viewModel, BR.onItemClickListener, 0, 472, itemCallback, onItemClick, null, null, null) {

    override fun getLayoutId(): Int = R.layout.activity_city_item
}
