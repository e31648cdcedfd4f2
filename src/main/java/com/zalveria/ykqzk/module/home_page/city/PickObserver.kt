package com.zalveria.ykqzk.module.home_page.city

import androidx.lifecycle.Observer
import com.zalveria.ykqzk.data.bean.Region

/**
 * Shows the picked region's children in adapter, or nothing when none are picked.
 */
class PickObserver(private val adapter: SPickRegionAdapter) : Observer<Pair<Int, List<Region>?>> {
    /**
     * A null second part clears the list, as after back is pressed.
     */
    override fun onChanged(value: Pair<Int, List<Region>?>) = adapter.submitList(value.second)
}
