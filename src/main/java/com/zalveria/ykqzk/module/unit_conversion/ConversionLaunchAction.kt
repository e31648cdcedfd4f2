/*
 * Works as a plain callback that starts loadConversion for the fragment's view model in
 * viewModelScope, so the work is tied to that model's lifetime.
 */
package com.zalveria.ykqzk.module.unit_conversion

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ConversionLaunchAction(private val fragment: UnitConbersionFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        model.viewModelScope.launch { loadConversion(model) }
    }
}
