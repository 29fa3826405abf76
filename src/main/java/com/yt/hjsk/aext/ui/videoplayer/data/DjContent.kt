/*
 * Makes a DjVideo2Fragment usable as an IDScene. The fragment is built from params.djData when
 * DjContent is constructed and then given the params' player listener. Each IDScene call is
 * forwarded to that fragment.
 */
package com.yt.hjsk.aext.ui.videoplayer.data

import androidx.fragment.app.Fragment
import com.yt.hjsk.aext.ui.videoplayer.listener.IDScene
import com.yt.hjsk.aext.ui.videoplayer.ui.DjVideo2Fragment

class DjContent constructor(val params: DjParams):IDScene {
    val mFragment2:DjVideo2Fragment=DjVideo2Fragment.newInstance(params.djData)
    init {
        mFragment2.idjPlayerListener = params.iDjPlayerListener
    }
    override fun getFragment(): Fragment {
        return mFragment2
    }

    override fun getCurIndex(): Int {
       // Reports mCurPos plus one, so a mCurPos of 0 is returned as 1.
       return mFragment2.mCurPos+1
    }

    override fun setCurIndex(index: Int) {
        mFragment2.setPlayDjNumber(index)
    }

    override fun resumeVideo() {
        mFragment2.resumeVideo()
    }

    override fun pauseVideo() {
        mFragment2.pauseVideo()
    }

    override fun desotryVideo() {
        mFragment2.onDestroyView()
    }
}
