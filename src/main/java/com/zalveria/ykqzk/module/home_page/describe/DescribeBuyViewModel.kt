package com.zalveria.ykqzk.module.home_page.describe

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

class DescribeBuyViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {
    // LiveData to hold the total seconds
    val totalSeconds: MutableLiveData<Int> = MutableLiveData(3) // Default to 3 seconds

    // MutableLiveData to hold the remaining seconds
    val remainingSeconds = MutableLiveData(3)
}
