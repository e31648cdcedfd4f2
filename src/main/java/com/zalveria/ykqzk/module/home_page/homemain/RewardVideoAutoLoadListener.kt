/*
 * Listens for the reward video's automatic loading. On success it dismisses the fragment's
 * progress dialog, if one is shown, and shows a "loaded" toast. On failure it only shows a toast
 * asking the user to wait, so the progress dialog stays open.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.databinding.DialogRewardBinding
import toast.ToastUtil

class RewardVideoAutoLoadListener(
    private val homeMainFragment: HomeMainFragment,
    private val commonBindDialog: CommonBindDialog<DialogRewardBinding>
) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(s: String) {
        homeMainFragment.progressDialog?.dismissAllowingStateLoss()
        ToastUtil.show(commonBindDialog, "视频加载成功")
    }

    override fun onRewardVideoAutoLoadFail(s: String, adError: AdError) {
        ToastUtil.show(commonBindDialog, "加载有点慢，请稍后...")
        adError.toString()
    }
}
