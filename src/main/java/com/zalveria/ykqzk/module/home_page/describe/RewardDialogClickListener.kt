/*
 * Handles a click on the unlock dialog by showing the fragment's progress dialog and creating the
 * reward video helper with DescribeRewardCallback. It then starts loading the ad with an auto-load
 * listener and cancels the given dialog.
 */
package com.zalveria.ykqzk.module.home_page.describe

import android.app.Dialog
import android.view.View
import com.ahzy.topon.module.reward.RewardVideoAdHelper
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.databinding.DialogUnlockBinding
import com.zalveria.ykqzk.util.dialog.ProgressDialog

class RewardDialogClickListener(
    val fragment: DescribeBuyFragment,
    val bindDialog: CommonBindDialog<DialogUnlockBinding>,
    val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // progressDialog and rewardVideoAd are created lazily and kept on the fragment, so repeat
        // clicks reuse them. DescribeRewardCallback later depends on progressDialog being set
        // here.
        if (fragment.progressDialog == null) {
            fragment.progressDialog = ProgressDialog.newInstance()
        }
        fragment.progressDialog?.apply {
            margin = 55
            cancelableOutside = true
            show(bindDialog.parentFragmentManager)
        }
        if (fragment.rewardVideoAd == null) {
            fragment.rewardVideoAd =
                RewardVideoAdHelper(bindDialog.requireActivity(), fragment, DescribeRewardCallback(fragment))
        }
        fragment.rewardVideoAd!!.loadAd(RewardAutoLoadListener(fragment, bindDialog))

        dialog!!.cancel()

    }
}
