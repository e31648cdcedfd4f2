/*
 * Rebuilds the model's region list from CityViewModel.initialRegions, then looks up each fixed hot
 * name, first among top-level regions and then one level down, and posts the hot picks and the
 * full list to the model's LiveData. Any Throwable ends the load silently.
 */
package com.zalveria.ykqzk.module.home_page.city

import com.zalveria.ykqzk.data.bean.Region

/**
 * 负责城市列表数据加载：设置热门城市列表与地区树
 */
class CityListLoader(private val model: CityViewModel) {
    suspend fun load() {
        try {
            val all = this.model.regions
            all.clear()
            all.addAll(CityViewModel.initialRegions(this.model))
            val hotNames =
                listOf("北京市", "上海市", "广州市", "深圳市", "南京市", "杭州市", "武汉市", "苏州市")
            val flatList = mutableListOf<Region>()
            hotNames.forEach { hot ->
                // 先在顶层查找，找不到再到下一级列表中查找
                val match = all.firstOrNull { it.name == hot } ?: all.flatMap { it.list ?: emptyList() }
                    .firstOrNull { it.name == hot }
                if (match != null) {
                    flatList.add(match)
                }
            }
            // Copies with list = null so hot entries carry no nested regions. A name found at
            // neither level is skipped, so hotList can hold fewer than eight entries.
            this.model.hotList.postValue(flatList.map { it.copy(list = null) })
            this.model.cityList.postValue(all)
        } catch (e: Throwable) {
        }
    }
}
