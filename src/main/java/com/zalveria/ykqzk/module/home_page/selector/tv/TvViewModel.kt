/*
 * Holds the TV page's state: brand and usable read once from the arguments bundle, plus LiveData
 * for the dialog countdown and the red-dot tap count.
 */
package com.zalveria.ykqzk.module.home_page.selector.tv

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

class TvViewModel(app: Application,val api:MainApi, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Each reconnect dialog resets countDown to this start value. Both values begin at 3.
     */
    val initialCountDown = MutableLiveData(3)
    val countDown = MutableLiveData(3)
    val brand = bundle.getString("brand")
    val usable = bundle.getBoolean("usable")
    val oUsableStatus = MutableLiveData<Boolean>(false)
    val pageIndex = MutableLiveData<Int>(1)
    val clickCount = MutableLiveData(0)

}
