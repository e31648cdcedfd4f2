/*
 * Home page screen whose view model comes from Koin. Once the activity is created, it hands itself
 * to the view model as the action target. It then binds itself, the view model and its lifecycle
 * owner into the layout.
 */
package com.zalveria.ykqzk.module.home_page

import android.os.Bundle
import com.zalveria.ykqzk.databinding.FragmentHomePageBinding
import com.zalveria.ykqzk.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    companion object {
        const val DefaultIndex = 0
    }

    override val viewModel: HomePageViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setViewModelAction(this)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@HomePageFragment
        topBar?.setTitle("")
    }

    override fun showTitleBar(): Boolean = false
}
