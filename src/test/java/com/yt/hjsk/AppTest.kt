package com.yt.hjsk

import org.junit.After

/** A test that drives the app through [AppDriver]: [log] keeps what it printed, and the app is closed after each test. */
abstract class AppTest {
    protected val log = mutableListOf<String>()
    protected lateinit var d: AppDriver

    @After
    fun close() {
        if (::d.isInitialized) d.close().run(1000)
    }
}
