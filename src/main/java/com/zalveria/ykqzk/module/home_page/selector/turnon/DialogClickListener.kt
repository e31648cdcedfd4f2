package com.zalveria.ykqzk.module.home_page.selector.turnon

import android.app.Dialog
import android.view.View
import com.zalveria.ykqzk.data.bean.HistoryDataBean
import java.util.Date

/**
 * "It works": the matched remote is saved to history, as on the fifth failed tap, and its page
 * opens.
 */
internal class DialogClickListener(
    private val fragment: TurnOnFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val type = fragment.viewModel.type
        HistoryDataBean(
            Date().time,
            listOf("1", "home_ic_air_prosperity", "home_ic_tv_prosperity", "home_ic_fan_prosperity", "home_ic_projector_s")[type],
            fragment.viewModel.brand!!,
            type
        ).save()
        fragment.openBrandPage(type, fragment.viewModel.brand!!)
        dialog!!.cancel()
    }
}
