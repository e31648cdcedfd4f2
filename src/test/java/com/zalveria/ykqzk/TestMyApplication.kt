package com.zalveria.ykqzk

import org.koin.core.context.stopKoin

/** Robolectric makes a new application for every test while Koin stays global: the last test's Koin stops first. */
class TestMyApplication : MyApplication() {
    override fun onCreate() {
        // Must run before super.onCreate, so the previous test's Koin is gone before the new one
        // starts.
        stopKoin()
        super.onCreate()
    }
}
