/*
 * Click handler for the reward confirmation dialog. It shows the fragment's progress dialog,
 * creates the RewardVideoAdHelper with HomeRewardAdListener the first time, and asks the helper to
 * load an ad with RewardVideoAutoLoadListener. It then cancels the build dialog. Both the progress
 * dialog and the helper are stored on the fragment, so later clicks reuse them.
 */
package com.zalveria.ykqzk.module.home_page.homemain

import android.app.Dialog
import android.view.View
import com.ahzy.topon.module.reward.RewardVideoAdHelper
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.databinding.DialogRewardBinding
import com.zalveria.ykqzk.util.dialog.ProgressDialog

class RewardDialogClickListener(
    private val fragment: HomeMainFragment,
    private val dialog: CommonBindDialog<DialogRewardBinding>,
    private val build: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 点击后显示加载对话框
        if (fragment.progressDialog == null) {
            fragment.progressDialog = ProgressDialog.newInstance()
        }
        fragment.progressDialog?.apply {
            margin = 55
            cancelableOutside = true
            // Shown through the confirmation dialog's parentFragmentManager, which is why the
            // dialog is passed in.
            show(this@RewardDialogClickListener.dialog.parentFragmentManager)
        }

        // RewardVideoAdHelper 负责激励视频广告的展示
        if (fragment.rewardAd == null) {
            fragment.rewardAd = RewardVideoAdHelper(
                dialog.requireActivity(),
                fragment,
                HomeRewardAdListener(fragment)
            )
        }
        // loadAd is called on every click, even when the helper already existed.
        fragment.rewardAd!!.loadAd(RewardVideoAutoLoadListener(fragment, dialog))
        // 点击后会隐藏之前显示的对话框
        build!!.cancel()

    }
}
