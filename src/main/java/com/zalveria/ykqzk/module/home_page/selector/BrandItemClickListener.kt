package com.zalveria.ykqzk.module.home_page.selector

import adapter.ItemActionListener
import android.view.View
import com.ahzy.common.util.a_2
import com.zalveria.ykqzk.data.bean.BrandBeanProsperityDemocracyCivilizationHarmonyFreedomEqualityJusticeRuleOfLawPatriotismDedicationIntegrityFriendliness

class BrandItemClickListener(
    private val selectorFragment: SelectorFragment,
    private val index: Int
) : ItemActionListener<BrandBeanProsperityDemocracyCivilizationHarmonyFreedomEqualityJusticeRuleOfLawPatriotismDedicationIntegrityFriendliness> {
    /**
     * The brand name must be non-null here, or the call throws.
     */
    override fun onItemClick(itemView: View, view: View, brandBean: BrandBeanProsperityDemocracyCivilizationHarmonyFreedomEqualityJusticeRuleOfLawPatriotismDedicationIntegrityFriendliness) {
        // 品牌激励广告开关
        if (a_2.a("brand_reward_ad")) {
            selectorFragment.showRewardAd(index, brandBean.brandName!!)
        } else {
            selectorFragment.openTurnOnPage(index, brandBean.brandName!!)
        }
        // Runs on every click whatever the switch decided above.
        selectorFragment.openTurnOnPage(index, brandBean.brandName!!)
    }
}
