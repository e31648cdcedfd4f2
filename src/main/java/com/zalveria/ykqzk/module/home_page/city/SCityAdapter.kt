package com.zalveria.ykqzk.module.home_page.city

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.zalveria.ykqzk.data.bean.Region

/**
 * City list. Its click handler also receives this activity and the value 1.
 */
class SCityAdapter(itemCallback: DiffUtil.ItemCallback<Region>, onItemClick: androidx.navigation.ui.c_2) :
    CommonAdapter<Region>(23, 17, 0, 472, itemCallback, onItemClick, null, null, null) {

    override fun getLayoutId(): Int = 2131492894
}
