/*
 * Holds a shared lambda that takes no arguments and does nothing.
 */
package com.zalveria.ykqzk.module.home_page.selector.air

internal val NoopCallback = {
    /* no-op */
}
