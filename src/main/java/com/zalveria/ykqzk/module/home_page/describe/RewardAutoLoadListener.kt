/*
 * Reports reward video auto-load results as toasts on the unlock dialog. A successful load also
 * dismisses the fragment's progress dialog, while a failure leaves it showing.
 */
package com.zalveria.ykqzk.module.home_page.describe

import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.rainy.dialog.CommonBindDialog
import com.zalveria.ykqzk.databinding.DialogUnlockBinding
import toast.ToastUtil

class RewardAutoLoadListener(
    val fragment: DescribeBuyFragment, val dialog: CommonBindDialog<DialogUnlockBinding>
) :
    ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String) {
        fragment.progressDialog?.dismissAllowingStateLoss()
        ToastUtil.show(dialog, "视频加载成功")
    }

    override fun onRewardVideoAutoLoadFail(placementId: String, error: AdError) {
        ToastUtil.show(dialog, "加载有点慢，请稍后...")
        error.toString()
    }
}
