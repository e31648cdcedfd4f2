/*
 * Hands each region list the LiveData emits straight to the adapter's submitList.
 */
package com.zalveria.ykqzk.module.home_page.city

import androidx.lifecycle.Observer
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveria.ykqzk.data.bean.Region

/**
 * Shows each new region list in adapter.
 */
class CityObserver(private val adapter: CommonAdapter<Region>) : Observer<List<Region>> {
    override fun onChanged(value: List<Region>) = adapter.submitList(value)
}
