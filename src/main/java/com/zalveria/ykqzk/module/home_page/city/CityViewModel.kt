package com.zalveria.ykqzk.module.home_page.city

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.module.base.MYBaseViewModel

/**
 * The city picker: hot cities and the region tree from CityListLoader, the located region from
 * CityLocationLoader, and the regions whose names hold the query.
 */
class CityViewModel(app: Application) : MYBaseViewModel(app) {

    companion object {
        /** The region tree in res/raw/regions.json: provinces and municipalities, with their cities. */
        fun initialRegions(model: CityViewModel): Collection<Region> =
            model.app.resources.openRawResource(R.raw.regions).reader().use { Gson().fromJson(it, Array<Region>::class.java).toList() }
    }

    /**
     * CityListLoader fills this list. queryList reads it without observing it, so results only
     * refresh when query changes.
     */
    val regions = mutableListOf<Region>()
    val hotList = MutableLiveData<List<Region>>()
    val cityList = MutableLiveData<List<Region>>()
    val locationRegion = MutableLiveData<Region>()

    /** The first part is the picker's index, the second the children of the region picked last. */
    val pickData = MutableLiveData<Pair<Int, List<Region>?>>(CityActivity.DefaultIndex to null)

    /**
     * It starts empty, so queryList starts as an empty list.
     */
    val query = MutableLiveData("")

    /** Each region, at either level, whose name holds the query, with its province before it. */
    val queryList: LiveData<List<Pair<String, Region>>> = query.map { text ->
        if (text.isNullOrBlank()) return@map emptyList()
        // For example, province "A" with city "B" gives ("A", A) and ("A B", B). Only the region's
        // own name is matched, against the trimmed query.
        regions.flatMap { top -> listOf(top.name.orEmpty() to top) + top.list.orEmpty().map { "${top.name} ${it.name}" to it } }
            .filter { it.second.name?.contains(text.trim()) == true }
    }

    init {
        // The load starts as soon as the model is made.
        launch { CityListLoader(this@CityViewModel).load() }
    }

    fun loadLocation() {
        launch { CityLocationLoader(this@CityViewModel).load() }
    }

    /** Back closes the picked region's children first; false when none are shown. */
    fun handleBackPressed(): Boolean {
        // Closing keeps the picker's index and drops only the children.
        val pick = pickData.value?.takeIf { it.second != null } ?: return false
        pickData.value = pick.copy(second = null)
        return true
    }
}
