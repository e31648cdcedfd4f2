/*
 * Reward button handler. When the "home_reward_ad" option is enabled, it shows the confirmation
 * dialog built by RewardDialogBuilder; otherwise it opens HomePageFragment straight away.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import android.view.View
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.util.AdOptionUtil
import com.rainy.dialog.DialogFactory
import com.zalveria.ykqzk.module.home_page.HomePageFragment
import logging.Logger

class RewardButtonClickListener(private val fragment: HomeMainFragment)  : View.OnClickListener {

    override fun onClick(v: View) {
        HomeMainFragment.ZERO_CODE
        Logger.debug("*************点击*************")

        if (AdOptionUtil.isAdEnabled("home_reward_ad")) {
            // 弹出激励视频确认对话框
            DialogFactory.create(RewardDialogBuilder(fragment)).show(fragment)
        } else {
            // No ad runs on this path, so rewarded and progressDialog stay as they are.
            FragmentNavigator(fragment).startFragment(HomePageFragment::class.java)
        }
    }
}
