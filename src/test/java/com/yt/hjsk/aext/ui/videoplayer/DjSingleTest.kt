package com.yt.hjsk.aext.ui.videoplayer

import com.yt.hjsk.AppTest
import com.yt.hjsk.aext.ui.DramaApp
import com.yt.hjsk.aext.ui.videoplayer.data.DjParams
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.aext.ui.videoplayer.listener.DjPlayerAdapterListener
import com.yt.hjsk.aext.ui.videoplayer.ui.DjVideo2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The self-hosted player scene: DjSingle builds it, its fragment shown in the app loads the drama. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class DjSingleTest : AppTest() {
    @Test
    fun sceneHostsThePlayerAtTheDramasEpisode() {
        d = DramaApp.start(log)
        val dj = DjData().apply { id = "1001"; name = "霓虹下的合伙人"; total = 36; current = 1 }
        val scene = DjSingle.instance.creatDjDetail(DjParams.obtin().setDjData(dj).setDjPlayerListener(DjPlayerAdapterListener()))
        DramaApp.host(d, scene.getFragment())
        val player = scene.getFragment() as DjVideo2Fragment
        assertEquals("1001", player.djData!!.id)
        assertTrue(player.mVideoView != null)
        assertEquals(1, scene.getCurIndex())
        scene.pauseVideo()
        scene.resumeVideo()
    }
}
