package com.yt.hjsk

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not a test: its name keeps it out of the normal test run):
 *
 *     mvn test -Dtest=StartApp [-Dsteps="tap:wechat_login;wait:3"] [-Dchannel=hjskoppo] [-Dpermissions=deny]
 *
 * Starts the server stand-in and the app from its manifest, runs until the first screen that stays,
 * then the steps (see [AppDriver.steps]), printing each screen reached and saving it under
 * target/screens/. TLS goes through the JDK's provider, not Robolectric's Conscrypt, whose handshake
 * with the stand-in's https hosts fails (the lock check would then mark the device locked).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartApp {
    @Test
    fun start() {
        val dir = File("target/screens").apply { deleteRecursively() }
        val driver = AppDriver(System.getProperty("channel")?.ifEmpty { null }, System.getProperty("permissions") != "deny", dir)
        driver.launch().untilStill()
        driver.steps(System.getProperty("steps") ?: "")
        driver.run(2000).report()
    }
}
