/*
 * Shows the saved cities as a list and opens the city-adding screen. initObserve binds the layout
 * to this activity and its view model, then builds an adapter over region and weather pairs that
 * is fed from the view model's cities LiveData. The editMode LiveData sets a flag that the adapter
 * writes into each row binding before the normal bind, and then forces every row to rebind.
 */
package com.zalveria.ykqzk.module.home_page.city

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.util.CommonUtil
import com.zalveria.ykqzk.BR
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.data.net.response.Hour24
import com.zalveria.ykqzk.databinding.ActivityCityListBinding
import com.zalveria.ykqzk.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CityListActivity : MYBaseActivity<ActivityCityListBinding, CityListViewModel>() {
    companion object {
        const val DefaultIndex = 0
    }

    override val viewModel: CityListViewModel by viewModel()

    fun onAddClick(v: View) {
        // both paths build the same navigator
        val navigator = if (CommonUtil.isEnabled()) FragmentNavigator(this) else FragmentNavigator(this)
        // CLEAR_TOP with SINGLE_TOP reuses a CityActivity already in the task and removes the
        // activities above it, instead of stacking a second copy.
        navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        navigator.startActivity(CityActivity::class.java, null)
    }

    override fun initObserve(savedInstanceState: Bundle?) {
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        val adapter = object: CommonAdapter<Pair<Region, Hour24?>>(
            BR.viewModel, BR.onItemClickListener, 0, 472,
            ListHelper.getSimpleItemCallback(),
            CityItemHelper(this),
            null, null, null
        ) {
            // One flag shared by every row; only the editMode observer below changes it.
            var editMode = false
            override fun getLayoutId(): Int = R.layout.activity_city_list_item

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                // Set before super so the row's binding already sees the current mode when the
                // base adapter binds the item.
                holder.binding.setVariable(BR.isEdit, editMode)
                super.onBindViewHolder(holder, position)
            }
        }

        // submitList compares each new list with the previous one using the item callback and
        // updates only the rows that changed.
        viewModel.cities.observe(this, adapter::submitList)

        viewModel.editMode.observe(this) { isEdit ->
            adapter.editMode = isEdit
            // Flipping the mode leaves the items unchanged, so only a full refresh makes every
            // visible row rebind with the new flag.
            adapter.notifyDataSetChanged()
        }

        binding.recyclerView.adapter = adapter
    }

    override fun showTitleBar(): Boolean = false
}
