/*
 * Builds the history list from LitePal by mapping each HistoryDataBean to a History and sorting
 * with HomeMainTimestampComparator, then hands it to the base list class. After a load or append
 * that reports more data, it notifies the registered DataChangeListener. countdownSeconds and
 * countdownTick hold the countdown start and current value for runRewardCountdown.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.bean.History
import com.zalveria.ykqzk.data.bean.HistoryDataBean
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseListViewModel
import logging.Logger
import org.litepal.LitePal

class HomeMainViewModel(app: Application, val mainApi: MainApi) : MYBaseListViewModel<History>(app) {

    interface DataChangeListener {
        fun onDataChanged()
    }

    var dataChangeListener: DataChangeListener? = null
    /**
     * Defaults to 3; the fragment overwrites it from the "ocountdown" ad option when that option
     * parses as an integer.
     */
    val countdownSeconds = MutableLiveData(3)
    val countdownTick = MutableLiveData(3)

    override suspend fun loadHistory(): List<History> {
        // 查询数据库中的全部历史记录
        val recordList = LitePal.findAll(HistoryDataBean::class.java)
        val list = mutableListOf<History>()
        recordList.forEachIndexed { _, dataBean ->
            list.add(History(dataBean.rs, dataBean.brand, dataBean.timestamp, dataBean.type))
        }
        return list.sortedWith(HomeMainTimestampComparator()).toList()
    }

    /**
     * 页面初次加载数据回调
     */
    override fun onDataLoaded(items: List<History>, hasLoadMore: Boolean) {
        super.onDataLoaded(items, hasLoadMore)
        // The callback fires only when hasLoadMore is true and a listener has been registered.
        if (hasLoadMore) {
            dataChangeListener?.onDataChanged()
        }
        Logger.debug("********$hasLoadMore*********")
    }


    /**
     * 上拉加载更多数据回调
     */
    override fun onDataAppended(items: List<History>, hasLoadMore: Boolean) {
        super.onDataAppended(items, hasLoadMore)

        if (hasLoadMore) {
            dataChangeListener?.onDataChanged()
        }
        Logger.debug("********one$hasLoadMore*********")
    }

    /**
     * 空数据回调
     */
    override fun onEmpty() {
    }
}
