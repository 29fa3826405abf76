package com.yt.hjsk.aext.ui.challengTask

import androidx.fragment.app.FragmentActivity
import com.yt.hjsk.aext.ui.task.TaskPages
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The challenge popup lists the server's challenges with the progress toward each. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class ChallengTaskPopTest {
    private val t = TaskPages()

    @After
    fun end() = t.end()

    @Test
    fun listsTheChallengesAndCloses() {
        val d = t.start()
        ChallengTaskPop.newInstance().show((d.top as FragmentActivity).supportFragmentManager, "challenge")
        t.wait("the challenges") { "第1个任务" in d.texts() }
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("再答对5题可领取奖励", "0/5", "第2个任务")))
        d.tap("iv_close")
        assertTrue(d.texts().none { it.startsWith("第1个任务") })
    }

    @Test
    fun dismissedRightAfterShowItNeverOpens() {
        val d = t.start()
        val manager = (d.top as FragmentActivity).supportFragmentManager
        ChallengTaskPop.newInstance().apply { show(manager, "challenge"); dismiss() }
        d.run(1000)
        assertNull(manager.findFragmentByTag("challenge"))
    }
}
