package com.android.base.bus.channel

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.android.base.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ChannelBusTest {

    private fun owner() = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    @Test
    fun destroyedReceiverDoesNotBlockTheBus() {
        val gone = owner()
        var goneGot = 0
        gone.receiveTag("tick") { goneGot++ }
        sendTag("tick")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, goneGot)
        gone.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idle()
        repeat(100) { sendTag("other") }
        var got = 0
        owner().receiveTag("tick") { got++ }
        sendTag("tick")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, got)
    }
}
