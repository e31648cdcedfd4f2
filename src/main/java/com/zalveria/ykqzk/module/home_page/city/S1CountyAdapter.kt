/*
 * List adapter for query results, where each item pairs a string with a Region. It inflates the
 * query item layout and routes taps to QueryRegionClick.
 */
package com.zalveria.ykqzk.module.home_page.city

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveria.ykqzk.BR
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.Region

class S1CountyAdapter(itemCallback: DiffUtil.ItemCallback<Pair<String, Region>>, onItemClick: QueryRegionClick) :
    CommonAdapter<Pair<String, Region>>(BR.viewModel, BR.onItemClickListener, 0, 472, itemCallback, onItemClick, null, null, null) {

    override fun getLayoutId(): Int = R.layout.activity_city_query_item
}
