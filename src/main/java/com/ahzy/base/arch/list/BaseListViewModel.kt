package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of a list page: loadHistory fetches the rows, and listData holds what the page shows.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val listData = MutableLiveData<List<T>>()

    abstract suspend fun loadHistory(): List<T>

    /**
     * Fetches the rows on the main thread once the caller's current work is done, so a page can
     * finish setting up what the fetch reads after asking for it. The fetch has no pages, so it
     * cannot tell that the data has ended: it reports that more may follow, and the page's
     * hasLoadMore() type decides whether it ever asks.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.Main) {
            val items = loadHistory()
            // onEmpty runs before the empty list is posted, so its effects are already in place
            // when the page shows the empty view.
            if (items.isEmpty()) onEmpty()
            onDataLoaded(items, true)
        }
    }

    /**
     * A refresh reloads everything; nothing is appended.
     */
    fun refresh() = loadData()

    open fun onEmpty() {}

    open fun onDataLoaded(items: List<T>, hasLoadMore: Boolean) {
        listData.value = items
    }

    open fun onDataAppended(items: List<T>, hasLoadMore: Boolean) {
        // A missing list counts as empty; for example, 3 rows plus 2 gives 5.
        listData.value = listData.value.orEmpty() + items
    }
}
