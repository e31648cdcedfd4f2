/*
 * Failure callback whose shared instance only prints a fixed line.
 */
package com.zalveria.ykqzk.module.home_page.city

class FailLogger : () -> Unit {
    companion object {
        val instance = FailLogger()
    }

    override fun invoke() {
        println("fail - $")
    }
}
