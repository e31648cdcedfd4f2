/*
 * Keeps the fan page state read from its launch Bundle: brand and usable. usableState starts false
 * until the fragment copies usable into it, and pageIndex starts at 1.
 */
package com.zalveria.ykqzk.module.home_page.selector.fan

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

class FanViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app){
    val brand = bundle.getString("brand")
    val usable = bundle.getBoolean("usable")
    val usableState = MutableLiveData(false)
    val pageIndex = MutableLiveData(1)
}
