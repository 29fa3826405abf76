/*
 * Callback that calls playYanhua on the fragment's main view model.
 */
package com.yt.hjsk.aext.ui.task

class GoDoubleVideosPlayAction(private val fragment: TaskFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.mainViewModel.playYanhua()
    }

}
