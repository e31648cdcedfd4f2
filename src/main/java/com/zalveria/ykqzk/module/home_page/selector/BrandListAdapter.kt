package com.zalveria.ykqzk.module.home_page.selector

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveria.ykqzk.BR
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.bean.BrandBean

/**
 * The variable ID BR.viewModel must match the data binding variable in item_brand. The listener
 * here is the select listener, not the hot-brand click listener.
 */
class BrandListAdapter(
    callback: DiffUtil.ItemCallback<BrandBean>,
    listener: BrandItemSelectListener,
) : CommonAdapter<BrandBean>(
    brLId = BR.viewModel,
    itemCallback = callback,
    listener = listener
) {
    override fun getLayoutId(): Int = R.layout.item_brand
}
