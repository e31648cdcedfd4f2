/*
 * Holds the brand search state: the category code from the arguments, the brand list the fragment
 * assigns, and LiveData for title, keyword and empty state. loadHistory maps brandList into Search
 * rows.
 */
package com.zalveria.ykqzk.module.home_page.selector.search

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.bean.BrandBean
import com.zalveria.ykqzk.data.bean.Search
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseListViewModel

class SearchListViewModel(
    app: Application,
    private val mainApi: MainApi,
    bundle: Bundle
) : MYBaseListViewModel<Search>(app) {

    var brandList: List<BrandBean> = mutableListOf()

    /**
     * Bundle.getInt returns 0 when "type" is absent, and no branch in the fragment handles 0.
     */
    val searchType = bundle.getInt("type")

    val titleLiveData = MutableLiveData("")

    val keywordLiveData = MutableLiveData("")

    val isEmptyLiveData = MutableLiveData(false)

    override fun onEmpty() {

    }

    override suspend fun loadHistory(): List<Search> {
        return brandList.map { Search(it.brandName, it.nameWord, it.isVisible, it.isShowReward, it.isShow) }
    }
}
