/*
 * Routes a tap on a brand item. When the brand reward ad switch is on, the selector fragment shows
 * a reward ad; otherwise it opens the turn-on page directly. Both paths receive the type given at
 * construction and the brand name.
 */
package com.zalveria.ykqzk.module.home_page.selector

import listener.ItemActionListener
import android.view.View
import com.ahzy.common.util.AdOptionUtil
import com.zalveria.ykqzk.data.bean.BrandBean

class BrandItemClickListener(
    private val selectorFragment: SelectorFragment,
    private val type: Int
) : ItemActionListener<BrandBean> {
    override fun onItemClick(itemView: View, view: View, brandBean: BrandBean) {
        // 品牌激励广告开关
        if (AdOptionUtil.isAdEnabled("brand_reward_ad")) {
            // brandName is force-unwrapped, so a brand with a null name throws in either branch.
            selectorFragment.showRewardAd(type, brandBean.brandName!!)
        } else {
            selectorFragment.openTurnOnPage(type, brandBean.brandName!!)
        }
    }
}
