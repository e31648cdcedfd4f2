/*
 * Handles a brand item tap the same way as BrandItemClickListener. The brand reward ad switch
 * chooses between showing a reward ad and opening the turn-on page, with the constructor's type
 * and the tapped brand's name.
 */
package com.zalveria.ykqzk.module.home_page.selector

import listener.ItemActionListener
import android.view.View
import com.ahzy.common.util.AdOptionUtil
import com.zalveria.ykqzk.data.bean.BrandBean

class BrandItemSelectListener(
    private val selectorFragment: SelectorFragment,
    private val type: Int
) : ItemActionListener<BrandBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        brandBean: BrandBean
    ) {
        // 品牌激励广告开关
        if (AdOptionUtil.isAdEnabled("brand_reward_ad")) {
            // A null brandName throws a NullPointerException here and in the else branch.
            selectorFragment.showRewardAd(type, brandBean.brandName!!)
        } else {
            selectorFragment.openTurnOnPage(type, brandBean.brandName!!)
        }
    }

}
