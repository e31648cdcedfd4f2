/*
 * Calling it runs SelectorNavigator.start with code 1 and the held home fragment.
 */
package com.zalveria.ykqzk.module.home_page

import com.zalveria.ykqzk.module.home_page.selector.SelectorFragment

class AirSelectorAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        SelectorFragment.SelectorNavigator.start(1, fragment)
    }
}
