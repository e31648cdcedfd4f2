/*
 * Makes the fragment's ad frame visible after a 500 ms suspending delay.
 */
package com.zalveria.ykqzk.module.unit_conversion

import android.view.View
import kotlinx.coroutines.delay

class AdFrameRevealer(private val fragment: UnitConbersionFragment) {
    suspend fun reveal() {
        delay(500)
        fragment.binding.adFrame.visibility = View.VISIBLE
    }
}
