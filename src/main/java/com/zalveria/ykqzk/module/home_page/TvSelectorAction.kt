/*
 * Calling it runs SelectorNavigator.start with code 2 and the held home fragment.
 */
package com.zalveria.ykqzk.module.home_page

import com.zalveria.ykqzk.module.home_page.selector.SelectorFragment

class TvSelectorAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        SelectorFragment.SelectorNavigator.start(2, fragment)
    }
}
