/*
 * Builds the history list from every stored HistoryDataBean row, mapping rs, brand, timestamp and
 * type into a History. The result is sorted with HistoryTimestampComparator, and an empty result
 * needs no extra handling.
 */
package com.zalveria.ykqzk.module.home_page.history

import android.app.Application

import com.zalveria.ykqzk.data.bean.History
import com.zalveria.ykqzk.data.bean.HistoryDataBean
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseListViewModel

import org.litepal.LitePal

class HistoryListViewModel(app: Application, val mainApi: MainApi) :
    MYBaseListViewModel<History>(app) {
    override suspend fun loadHistory(): MutableList<History> {
        val list = mutableListOf<History>()
        LitePal.findAll(HistoryDataBean::class.java).forEach {
            list.add(History(it.rs, it.brand, it.timestamp, it.type))
        }
        // sortedWith returns a new list, and toMutableList copies it again to match the
        // MutableList return type.
        return list.sortedWith(HistoryTimestampComparator()).toMutableList()
    }

    override fun onEmpty() {
    }

}
