package com.zalveria.ykqzk.module.unit_conversion

import ad.NativeAdLoader
import android.os.Bundle
import android.view.View
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.util.AdOptionUtil
import com.zalveria.ykqzk.databinding.FragmentUnitConbersionBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import com.zalveria.ykqzk.module.home_page.city.CityListActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenUtil

/**
 * The weather page: the chosen city's weather, loaded each time the page starts; the city name
 * opens the saved cities.
 */
class UnitConbersionFragment : MYBaseFragment<FragmentUnitConbersionBinding, UnitConbersionViewModel>() {

    override val viewModel: UnitConbersionViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner lets LiveData used in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        // The temperature is no LiveData, so its figure and background are rebound with each hour.
        viewModel.hour.observe(viewLifecycleOwner) { binding.invalidateAll() }
        // On return from the city list, onStart reloads, so a newly chosen city appears.
        binding.tvCity.setOnClickListener { FragmentNavigator(this).startActivity(CityListActivity::class.java, null) }
        if (AdOptionUtil.isAdEnabled("weather_banner_ad")) {
            // The ad spans the full screen width in pixels.
            NativeAdLoader(requireActivity()).load(binding.adContainer, ScreenUtil.getScreenWidth(requireContext()), NativeAdListener(this))
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first, so the weather is refetched each time the
        // page returns.
        ConversionLaunchAction(this)()
    }

    override fun showTitleBar(): Boolean = false
}
