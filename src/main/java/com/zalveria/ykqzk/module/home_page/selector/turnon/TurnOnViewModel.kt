/*
 * This holds the turn-on screen's state. It reads type, brand and usable from the arguments bundle
 * and keeps a click counter that the dialog's step listener increments.
 */
package com.zalveria.ykqzk.module.home_page.selector.turnon

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

class TurnOnViewModel(app: Application, val mainApi: MainApi, bundle: Bundle) :
    MYBaseViewModel(app) {

    private val tabTitles = listOf(
        "",
        "空调",
        "电视",
        "电风扇",
        "机顶盒"
    )

    /**
     * The counter starts at 0.
     */
    val clickCount = MutableLiveData(0)

    //1：空调  2：电视 3：电风扇 4：投影机
    val type = bundle.getInt("type")
    /**
     * The type indexes into tabTitles, so any type outside 0 to 4 throws when the model is
     * constructed.
     */
    val typeName = tabTitles[type]
    val brand = bundle.getString("brand")
    val usable = bundle.getBoolean("usable")

}
