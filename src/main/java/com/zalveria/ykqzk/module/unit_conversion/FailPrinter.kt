/*
 * Prints a fixed failure line to standard output when invoked.
 */
package com.zalveria.ykqzk.module.unit_conversion

object FailPrinter : () -> Unit {
    override fun invoke() {
        println("fail - $")
    }
}
