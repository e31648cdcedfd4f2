/*
 * A single shared no-op function, passed where a callback is required but nothing should happen.
 */
package com.zalveria.ykqzk.module.home_page.selector.air

object UnitAction : () -> Unit {
    override fun invoke() = Unit
}
