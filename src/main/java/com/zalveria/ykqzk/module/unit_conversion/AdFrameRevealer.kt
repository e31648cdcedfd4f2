package com.zalveria.ykqzk.module.unit_conversion

import android.view.View
import com.zalveria.ykqzk.databinding.FragmentUnitConbersionBinding
import kotlinx.coroutines.delay

class AdFrameRevealer(private val fragment: UnitConbersionFragment) {
    suspend fun reveal() {
        // Waits half a second after the ad loads before showing the frame.
        delay(500)
        // The cast throws if the binding is not this fragment's layout binding.
        val binding = fragment.binding as FragmentUnitConbersionBinding
        binding.adFrame.visibility = View.VISIBLE
    }
}
