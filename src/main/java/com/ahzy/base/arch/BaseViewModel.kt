package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of a page. The page shows a loading indicator while loading is true, with
 * loadingMessage as its text.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Starts false, so no indicator shows before the first showLoading.
     */
    val loading = MutableLiveData(false)

    var loadingMessage: String? = null
        private set

    open fun showLoading(message: String? = null) {
        loadingMessage = message
        // The message is set first because observers read loadingMessage when loading turns true.
        // setValue must be called on the main thread.
        loading.value = true
    }

    open fun hideLoading() {
        loading.value = false
    }

    /**
     * Runs block in the view model's scope, so it keeps going after the page that started it is
     * closed and stops when the view model is cleared.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
