/*
 * Callback for the look-video popup that calls playYanhua on the main view model.
 */
package com.yt.hjsk.aext.ui.task

class LookVideoPlayAction(private val fragment: TaskFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.mainViewModel.playYanhua()
    }

}
