package com.yt.hjsk.middleads.base

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.yt.hjsk.App
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.middleads.interfaces.ISplashEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** The splash ad: shown in the page's container until its time is over, or an error the page moves on from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdSplashTest {
    private lateinit var controller: ActivityController<Activity>
    private lateinit var container: FrameLayout
    private val events = mutableListOf<String>()
    private val event = object : ISplashEvent {
        override fun click() {
            events += "click"
        }

        override fun dismiss() {
            events += "dismiss"
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun startAds() {
        AdManager.initAdSdk()
        idle()
        assertTrue(AdManager.initCompleted)
        controller = Robolectric.buildActivity(Activity::class.java).setup()
        container = FrameLayout(controller.get())
        controller.get().setContentView(container)
    }

    @Test
    fun splashShowsInTheContainerAndDismissesWhenItsTimeIsOver() {
        var loaded = false
        AdSplash.with(controller.get(), "Splash", 0, container, Pos.SPLASH, event)
            .successCall { loaded = true }.errorCall { events += "error" }.load()
        idle()
        assertTrue(loaded)
        assertEquals(1, container.childCount)
        container.getChildAt(0).performClick()
        assertEquals(listOf("click"), events)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("click", "dismiss"), events)
    }

    @Test
    fun splashForAClosingPageFailsToTheErrorCall() {
        var error: String? = null
        controller.get().finish()
        AdSplash.with(controller.get(), "Splash", 0, container, Pos.SPLASH, event)
            .successCall { events += "loaded" }.errorCall { error = it }.load()
        idle()
        assertNotNull(error)
        assertTrue(events.isEmpty())
    }

    @Test
    fun splashWithoutAContainerIsDismissed() {
        AdSplash.with(controller.get(), "Splash", 0, null, Pos.SPLASH, event).load()
        idle()
        assertEquals(listOf("dismiss"), events)
    }
}
