/*
 * Lets the user pick a brand for one device category, filters the brands as they type, and opens
 * the matching screen on tap. The category code reaches SearchListViewModel through Koin.
 * onActivityCreated uses that code to set the title and fill brandList from BrandRepository, then
 * submits the keyword-filtered rows to the adapter. Each text change stores the keyword, rebuilds
 * the rows from brandList and updates isEmptyLiveData. A native banner ad loads only when its ad
 * option is on.
 */
package com.zalveria.ykqzk.module.home_page.selector.search

import ad.NativeAdLoader
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.util.AdOptionUtil
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.Search
import com.zalveria.ykqzk.databinding.SearchFragmentListBinding
import com.zalveria.ykqzk.module.base.MYBaseListFragment
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.ScreenUtil
import statusbar.StatusBarUtil
import brand.BrandRepository

class SearchListFragment : MYBaseListFragment<SearchFragmentListBinding, SearchListViewModel, Search>() {

    /**
     * parametersOf(arguments) hands the fragment's argument bundle to SearchListViewModel, which
     * reads searchType from its "type" key.
     */
    private val searchListViewModel by viewModel<SearchListViewModel> { parametersOf(arguments) }

    /**
     * The base class gets this adapter through pageAdapter; the text watcher reaches it again
     * through binding.recyclerView.adapter.
     */
    private val searchAdapter: CommonAdapter<Search> = createPageAdapter(
        this@SearchListFragment,
        R.layout.item_search
    )

    /**
     * Brands are loaded once from BrandRepository, so refresh is turned off.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override val pageAdapter: CommonAdapter<Search> get() {
        return searchAdapter
    }

    override fun onItemClick(itemView: View, view: View, t: Search) {
        // Each category code opens its own screen with the same arguments: "brand" is the brand
        // name with a category word appended, and "usable" is false. Codes 1, 2, 3 and 4 open
        // AirFragment, TvFragment, FanFragment and ProjectorFragment; any other code ignores the
        // tap.
        when (searchListViewModel.searchType) {
            1 -> {
                val title = t.brandName + "空调"
                FragmentNavigator(this@SearchListFragment).also {
                    it.putArg("brand", title)
                    it.putArg("usable", false)
                    it.startFragment(AirFragment::class.java)
                }
            }
            2 -> {
                val title = t.brandName + "电视"
                FragmentNavigator(this@SearchListFragment).also {
                    it.putArg("brand", title)
                    it.putArg("usable", false)
                    it.startFragment(TvFragment::class.java)
                }
            }
            4 -> {
                val title = t.brandName + "机顶盒"
                FragmentNavigator(this@SearchListFragment).also {
                    it.putArg("brand", title)
                    it.putArg("usable", false)
                    it.startFragment(ProjectorFragment::class.java)
                }
            }
            3 -> {
                val title = t.brandName + "风扇"
                FragmentNavigator(this@SearchListFragment).also {
                    it.putArg("brand", title)
                    it.putArg("usable", false)
                    it.startFragment(FanFragment::class.java)
                }
            }
        }
    }

    override val viewModel: SearchListViewModel get() {
        return searchListViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setLifecycleOwner(this@SearchListFragment)
        searchListViewModel.loadData()
        StatusBarUtil.setTranslucent(activity)
        StatusBarUtil.setLightMode(activity)
        binding.setViewModel(searchListViewModel)
        binding.setPage(this@SearchListFragment)
        topBar?.setTitle("")

        // The code picks both the title and the brand source, and codes 2 and 3 share the common
        // brands. An unmatched code leaves the title empty and brandList empty, so the list shows
        // nothing.
        when (searchListViewModel.searchType) {
            1 -> {
                searchListViewModel.titleLiveData.value = "空调"
                searchListViewModel.brandList = BrandRepository(requireContext()).getAirConditionerBrands()
            }
            2 -> {
                searchListViewModel.titleLiveData.value = "电视"
                searchListViewModel.brandList = BrandRepository(requireContext()).getCommonBrands()
            }
            4 -> {
                searchListViewModel.titleLiveData.value = "机顶盒"
                searchListViewModel.brandList = BrandRepository(requireContext()).getSetTopBoxBrands()
            }
            3 -> {
                searchListViewModel.titleLiveData.value = "风扇"
                searchListViewModel.brandList = BrandRepository(requireContext()).getCommonBrands()
            }
        }
        // The loader is created once and kept in bannerAd, so a later onActivityCreated reuses it.
        if (activity != null) {
            if (AdOptionUtil.isAdEnabled("serch_banner_ad")) {
                if (bannerAd == null) {
                    bannerAd = NativeAdLoader(requireActivity())
                }
                // The ad width is the screen width less 50 dp; for example, a 1080 px screen where
                // 50 dp is 150 px gives 930 px.
                val width: Int = ScreenUtil.getScreenWidth(requireContext()) - ScreenUtil.dpToPx(requireContext(), 50)
                bannerAd!!.load(
                    binding.adContainer, width, SearchAdLoadListener(
                        this@SearchListFragment
                    )
                )
            }
        }
        // Each BrandBean is copied into a Search row and kept only if its brandName contains the
        // keyword. The keyword starts empty, and every string contains the empty string, so the
        // first list shows every brand.
        searchAdapter.submitList(searchListViewModel.brandList.map { Search(it.brandName, it.nameWord, it.isVisible, it.isShowReward, it.isShow) }
            .filter { it.brandName!!.contains(searchListViewModel.keywordLiveData.value!!.toString()) })
        // Filtering reruns after every edit with a case-sensitive contains: for keyword "AB",
        // "XABY" stays and "xaby" is dropped.
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchListViewModel.keywordLiveData.value =
                    binding.searchEt.text.toString()
                val adapter = binding.recyclerView.adapter as CommonAdapter<Search>
                val list = searchListViewModel.brandList.map { brand ->
                    Search(
                        brand.brandName,
                        brand.nameWord,
                        brand.isVisible,
                        brand.isShowReward,
                        brand.isShow
                    )
                }.filter { brand -> brand.brandName!!.contains(searchListViewModel.keywordLiveData.value!!.toString()) }
                // Turns true when no brand name contains the keyword, and false again once one
                // does.
                searchListViewModel.isEmptyLiveData.value = list.isEmpty()
                adapter.submitList(list)
            }
        })
    }

    /**
     * Stays null while the ad option is off.
     */
    private var bannerAd: NativeAdLoader? = null

}
