/*
 * History screen for remote controls. onActivityCreated binds the layout, registers the fragment
 * as the view model's DataChangeListener and starts the first load, and onResume reloads after
 * that. The view model reads the records from LitePal, and when a load reports more data,
 * onDataChanged attaches RewardButtonClickListener to the rll view. Tapping an item opens a remote
 * page chosen by its type, and a long press deletes rows by timestamp and then refreshes.
 * progressDialog, rewardAd and rewarded are read and written by the reward dialog and ad listeners
 * in this package while the ad flow runs.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.reward.RewardVideoAdHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.History
import com.zalveria.ykqzk.databinding.FragmentHomeMainBinding
import com.zalveria.ykqzk.module.base.MYBaseListFragment
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment
import com.zalveria.ykqzk.util.dialog.ProgressDialog
import config.PageConfig
import listener.ItemActionListener
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

/**
 * 历史记录页，展示遥控器使用记录。
 *
 * 主要功能：
 *  - 查询并展示历史记录列表（通过 HomeMainViewModel）；
 *  - 点击列表项按类型跳转到对应的遥控页（Air/TV/Fan/Projector）；
 *  - 长按列表项删除该条历史记录；
 *  - 点击按钮时根据开关直接跳转到 HomePageFragment，或先弹出激励视频确认对话框，
 *    获得奖励并关闭广告后跳转到 HomePageFragment。
 */
class HomeMainFragment : MYBaseListFragment<FragmentHomeMainBinding, HomeMainViewModel, History>(), ItemActionListener<History>, HomeMainViewModel.DataChangeListener {

    // MARK: 属性
    companion object {
        const val ZERO_CODE = 0
    }

    // 加载对话框
    var progressDialog: ProgressDialog? = null
    // 广告
    var rewardAd: RewardVideoAdHelper? = null

    // 是否已获得激励奖励
    var rewarded: Boolean = false
    /**
     * Each row is inflated from item_history; a two-column GridLayoutManager is set in
     * onActivityCreated.
     */
    override val pageAdapter = createPageAdapter(this, R.layout.item_history)

    /**
     * Supplied by Koin's viewModel delegate, so the Koin module must be able to build
     * HomeMainViewModel with an Application and a MainApi.
     */
    override val viewModel: HomeMainViewModel by viewModel()
    /**
     * Starts as FOREGROUND; onPause and onResume switch it between BACKGROUND and FOREGROUND.
     */
    override var pageState: PageState = PageState.FOREGROUND

    // MARK: Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 绑定和加载记录内容
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Registered before loadData so that the load callbacks can already reach onDataChanged
        // and attach the reward button handler.
        viewModel.dataChangeListener = this
        viewModel.loadData()

        // 读取开屏页倒计时并初始化显示
        AdOptionUtil.getValue("ocountdown")?.toInt()?.let { viewModel.countdownSeconds.value = it }

        // 设置列表布局管理器
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    // 设置空数据布局
    override fun getLayoutConfig(): PageConfig.Builder {
        return super.getLayoutConfig().apply {
            // Shown in place of the grid when the history list is empty.
            mEmptyLayoutId = R.layout.fragment_item_history_machine
        }
    }

    /**
     * 响应历史项点击，根据 type 跳转到对应的执行页（Air/TV/Fan/Projector）
     * 并传入 "brand" 品牌名和 "usable" 状态。
     */
    override fun onItemClick(itemView: View, view: View, t: History) {
        // Types 1 to 4 open the air, TV, fan and projector pages, and any other type does nothing;
        // title is passed as the "brand" argument and must be non-null, or the tap throws.
        when (t.type) {
            1 -> {
                FragmentNavigator(this)
                    .putArg("brand", t.title!!)
                    .putArg("usable", true)
                    .startFragment(AirFragment::class.java)
            }

            2 -> {
                FragmentNavigator(this)
                    .putArg("brand", t.title!!)
                    .putArg("usable", true)
                    .startFragment(TvFragment::class.java)
            }

            3 -> {
                FragmentNavigator(this)
                    .putArg("brand", t.title!!)
                    .putArg("usable", true)
                    .startFragment(FanFragment::class.java)
            }

            4 -> {
                FragmentNavigator(this)
                    .putArg("brand", t.title!!)
                    .putArg("usable", true)
                    .startFragment(ProjectorFragment::class.java)
            }
        }
    }

    /**
     * 响应历史项长按，从 LitePal 数据库中删除该条记录的时间戳匹配项。
     */
    override fun onItemLongClick(itemView: View, view: View, t: History): Boolean {
        // Matches on timestamp only, so every HistoryDataBean row that shares this timestamp is
        // removed; refresh then reloads the list from the database.
        LitePal.deleteAll("HistoryDataBean", "timestamp = ?", t.timestamp.toString())
        viewModel.refresh()
        return true
    }

    // MARK: DataChangeListener
    /**
     * 数据变更回调（由 ViewModel 触发），
     * 每次历史数据变化后绑定激励按钮的点击事件。
     */
    override fun onDataChanged() {
        Logger.debug("*****进入该方法体")
        // The lookup runs on the whole root view and the !! throws if rll is absent; the click
        // listener is replaced on each data change.
        val rewardButton = binding.root.findViewById<QMUIRoundLinearLayout>(R.id.rll)
        rewardButton!!.setOnClickListener(RewardButtonClickListener(this))
    }

    /** 历史列表不需要下拉刷新和上拉加载更多 */
    override fun isRefreshEnabled(): Boolean = false
    override fun hasLoadMore(): LoadMoreType = LoadMoreType.NONE

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
        // Runs on every resume, including the first one right after the initial loadData, so
        // records saved on other pages appear when the user returns.
        viewModel.refresh()
    }
}
