/*
 * Lets the user choose a region from a located position, the hot and city lists, query results or
 * a drill-down pick list. initObserve binds the page and view model into the layout and gives each
 * list its own adapter, which observes the matching view model data. selectRegion decides whether
 * a tapped region ends the choice. Back presses reach the view model first.
 */
package com.zalveria.ykqzk.module.home_page.city

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.permission.requestPermissions
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.databinding.ActivityCityBinding
import com.zalveria.ykqzk.module.base.MYBaseActivity
import com.zalveria.ykqzk.module.home.HomeTabFragment
import com.zalveria.ykqzk.module.unit_conversion.LocationSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

class CityActivity : MYBaseActivity<ActivityCityBinding, CityViewModel>() {

    companion object {
        const val DefaultIndex = 0
    }

    override val viewModel: CityViewModel by viewModel()

    /**
     * With a located region, the region is selected at once. Otherwise it requests fine and coarse
     * location, and if that succeeds it only starts loadLocation, so that tap selects nothing.
     */
    fun onClickLocation(v: View) {
        val item = viewModel.locationRegion.value
        if (item != null) {
            selectRegion(item)
        } else {
            val permissions = listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            val success: () -> Unit = {
                viewModel.loadLocation()
            }
            // The escaped strings go in as description and failMsg. A failure goes to the shared
            // FailLogger, which only prints.
            requestPermissions(
                permissions = permissions,
                description = "\u83b7\u53d6\u5f53\u524d\u5b9a\u4f4d\u57ce\u5e02\u9700\u8981\u6388\u4e88\u672c\u5e94\u7528\u5b9a\u4f4d\u6743\u9650",
                failMsg = "\u672a\u6388\u4e88\u5b9a\u4f4d\u6743\u9650",
                fail = FailLogger.instance,
                success = success
            )
        }

    }

    override fun initObserve(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this@CityActivity
        binding.page = this@CityActivity
        binding.viewModel = viewModel

        // Inside apply, this is the adapter, so each observer pushes updates into its own list and
        // no other.
        binding.rvHot.adapter = SHotRegionsAdapter(ListHelper.getSimpleItemCallback(), RegionClick(this@CityActivity)).apply {
            viewModel.hotList.observe(this@CityActivity, CityObserver(this))
        }

        binding.rvCity.adapter = SCityAdapter(ListHelper.getSimpleItemCallback(), RegionClick(this@CityActivity)).apply {
            viewModel.cityList.observe(this@CityActivity, CityObserver(this))
        }

        // Query results are string and Region pairs, so this list uses PairObserver and
        // QueryRegionClick instead of CityObserver and RegionClick.
        binding.rvQuery.adapter = S1CountyAdapter(ListHelper.getSimpleItemCallback(), QueryRegionClick(this@CityActivity)).apply {
            viewModel.queryList.observe(this@CityActivity, PairObserver(this))
        }

        binding.rvPick.adapter = SPickRegionAdapter(ListHelper.getSimpleItemCallback(), RegionClick(this@CityActivity)).apply {
            viewModel.pickData.observe(this@CityActivity, PickObserver(this))
        }
    }

    /**
     * A region with no children is final. It is saved in LocationSettings only if it has a code,
     * but the screen finishes either way. Otherwise its children replace the second part of
     * pickData and the first part is kept. If pickData is null, nothing changes.
     */
    fun selectRegion(region: Region) {
        var pick = false
        with(viewModel) {
            val list = region.list
            if (list.isNullOrEmpty()) {
                region.code?.let {
                    LocationSettings.updateRegion(region)
                }
                pick = true
            } else {
                pickData.value = pickData.value?.copy(second = region.list)
            }
        }

        if (pick) {
            val citySelected = LocationSettings.citySelected
            // A final pick sets the flag and opens HomeTabFragment only while citySelected is
            // false. Later picks just finish.
            if (!citySelected.value) {
                citySelected.value = true
                HomeTabFragment.start(this)
            }
            finish()
        }
    }

    override fun onBackPressed() {
        // The default back action runs only when handleBackPressed returns false.
        if (!viewModel.handleBackPressed()) super.onBackPressed()
    }

    override fun showTitleBar(): Boolean = false
}
