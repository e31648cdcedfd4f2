/*
 * This screen binds its layout to a TurnOnViewModel built from the fragment's arguments. Dialog
 * button clicks update the view model's click counter, and TurnOnStepClickListener uses the shared
 * interstitial helper and calls openBrandPage once the counter reaches five.
 */
package com.zalveria.ykqzk.module.home_page.selector.turnon

import android.os.Bundle
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.zalveria.ykqzk.databinding.FragmentTurnOnBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TurnOnFragment :
    MYBaseFragment<FragmentTurnOnBinding, TurnOnViewModel>() {
    /**
     * The fragment's arguments bundle is handed to Koin as a constructor parameter, and
     * TurnOnViewModel reads type, brand and usable from it.
     */
    override val viewModel by viewModel<TurnOnViewModel>(parameters = { parametersOf(arguments) })

    /**
     * This starts null. TurnOnStepClickListener creates it on the third step and reuses it after
     * that.
     */
    var interstitialAd: InterstitialAdHelper? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // Exposing the fragment as the page variable lets the layout call its methods.
        binding.page = this
        // The lifecycle owner must be set so that LiveData such as clickCount updates the bound
        // views.
        binding.lifecycleOwner = this
        topBar?.setTitle("")
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * The type picks the target page and the suffix added to the brand: 1 air, 2 TV, 3 fan, 4
     * set-top box opening ProjectorFragment. For example, type 2 with "X" passes "X电视". Usable is
     * always false, and any other type does nothing.
     */
    fun openBrandPage(type: Int, brand: String) {

        when (type) {
            1 -> {
                val navigator = FragmentNavigator(this)
                navigator.putArg("brand", "$brand" + "空调")
                navigator.putArg("usable", false)
                navigator.startFragment(AirFragment::class.java)
            }

            2 -> {
                val navigator = FragmentNavigator(this)
                navigator.putArg("brand", "$brand" + "电视")
                navigator.putArg("usable", false)
                navigator.startFragment(TvFragment::class.java)
            }

            3 -> {
                val navigator = FragmentNavigator(this)
                navigator.putArg("brand", "$brand" + "风扇")
                navigator.putArg("usable", false)
                navigator.startFragment(FanFragment::class.java)
            }

            4 -> {
                val navigator = FragmentNavigator(this)
                navigator.putArg("brand", "$brand" + "机顶盒")
                navigator.putArg("usable", false)
                navigator.startFragment(ProjectorFragment::class.java)
            }
        }
    }
}
