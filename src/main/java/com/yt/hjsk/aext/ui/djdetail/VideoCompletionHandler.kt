/*
 * Handles the end of playback. With replay it jumps to drama index 1; otherwise it refreshes the
 * data and navigates up.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.android.base.expend.FragmentExp

class VideoCompletionHandler(private val fragment: DJDetailFragment) : (Boolean) -> Unit {
    override fun invoke(replay: Boolean) {
        if (replay) {
            fragment.dpWidget?.setCurrentDramaIndex(1)
        } else {
            fragment.refershData()
            // A null nav controller makes the safe call skip navigation.
            FragmentExp.findNavControllerSafely(
                fragment,
                fragment.fragmentId()
            )?.navigateUp()
        }
    }
}
