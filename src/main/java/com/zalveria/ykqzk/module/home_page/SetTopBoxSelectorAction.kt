/*
 * Calling it runs SelectorNavigator.start with code 4 and the held home fragment.
 */
package com.zalveria.ykqzk.module.home_page

import com.zalveria.ykqzk.module.home_page.selector.SelectorFragment

class SetTopBoxSelectorAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        SelectorFragment.SelectorNavigator.start(4, fragment)
    }
}
