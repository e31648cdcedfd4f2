/*
 * Adapts a Boolean callback so the ShowHomePageAction runs only on true; false does nothing.
 */
package com.zalveria.ykqzk.module.base

import com.zalveria.ykqzk.module.home_page.homemain.ShowHomePageAction

class BoolActionFunction(val action: ShowHomePageAction) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed)
            action.invoke()
    }
}
