/*
 * Starts the app: after AhzyApplication's own start, it initialises LitePal, then Koin with the
 * single module built below. That module holds one MainApi, whose base URL comes from a string
 * resource, and the view models: fifteen through imported definitions and two built here with
 * get(). The companion holds two observable switches shared by the whole process, both starting as
 * true.
 */
package com.zalveria.ykqzk

import androidx.databinding.ObservableField
import com.ahzy.common.AhzyApplication
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.home_page.HomePageViewModel
import com.zalveria.ykqzk.module.unit_conversion.UnitConbersionViewModel
import di.viewmodel.AirViewModelDefinition
import di.viewmodel.CityListViewModelDefinition
import di.viewmodel.CityViewModelDefinition
import di.viewmodel.DescribeBuyViewModelDefinition
import di.viewmodel.FanViewModelDefinition
import di.viewmodel.HistoryListViewModelDefinition
import di.viewmodel.HomeMainViewModelDefinition
import di.viewmodel.HomeTabViewModelDefinition
import di.viewmodel.MineViewModelDefinition
import di.viewmodel.ProjectorViewModelDefinition
import di.viewmodel.PurchaseViewModelDefinition
import di.viewmodel.SearchListViewModelDefinition
import di.viewmodel.SelectorViewModelDefinition
import di.viewmodel.TurnOnViewModelDefinition
import di.viewmodel.TvViewModelDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.litepal.LitePal

/**
 * The app: opens the history store and registers the API client and every view model with Koin.
 */
open class MyApplication : AhzyApplication() {

    override fun onCreate() {
        // super.onCreate() comes first, so the ad settings are read before the database or Koin
        // starts.
        super.onCreate()
        // LitePal needs the application context before any HistoryDataBean can be saved or
        // queried.
        LitePal.initialize(this)
        startKoin {
            // Registers this Application with Koin; the androidContext() call in appModule reads
            // it back to get the base URL string.
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        /** The shake switch on the mine page. */
        @JvmField
        val shakeSwitch = ObservableField(true)

        /** The voice switch on the mine page. */
        @JvmField
        val voiceSwitch = ObservableField(true)
    }
}

private val appModule = module {
    // single means one MainApi for the whole process, built on first request from the main_api_url
    // resource.
    single { MainApi.create(androidContext().getString(R.string.main_api_url)) }
    viewModel(definition = AirViewModelDefinition)
    viewModel(definition = CityListViewModelDefinition)
    viewModel(definition = CityViewModelDefinition)
    viewModel(definition = DescribeBuyViewModelDefinition)
    viewModel(definition = FanViewModelDefinition)
    viewModel(definition = HistoryListViewModelDefinition)
    viewModel(definition = HomeMainViewModelDefinition)
    viewModel(definition = HomeTabViewModelDefinition)
    viewModel(definition = MineViewModelDefinition)
    viewModel(definition = ProjectorViewModelDefinition)
    viewModel(definition = PurchaseViewModelDefinition)
    viewModel(definition = SearchListViewModelDefinition)
    viewModel(definition = SelectorViewModelDefinition)
    viewModel(definition = TurnOnViewModelDefinition)
    viewModel(definition = TvViewModelDefinition)
    // Each get() is resolved by type when the view model is first requested; a type registered
    // neither here nor by Koin's Android context makes that request throw.
    viewModel { HomePageViewModel(get(), get()) }
    viewModel { UnitConbersionViewModel(get(), get()) }
}
