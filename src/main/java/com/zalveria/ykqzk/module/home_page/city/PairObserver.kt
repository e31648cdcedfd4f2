package com.zalveria.ykqzk.module.home_page.city

import androidx.lifecycle.Observer
import com.zalveria.ykqzk.data.bean.Region

/**
 * Shows each new list of query results in adapter.
 */
class PairObserver(private val adapter: S1CountyAdapter) : Observer<List<Pair<String, Region>>> {
    /**
     * A blank query gives an empty list, which clears the results.
     */
    override fun onChanged(value: List<Pair<String, Region>>) = adapter.submitList(value)
}
