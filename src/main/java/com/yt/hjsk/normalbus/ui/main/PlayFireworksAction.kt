/*
 * A callable bound to a fragment that triggers its view model's playYanhua.
 */
package com.yt.hjsk.normalbus.ui.main

class PlayFireworksAction(private val fragment: MainFragment): () -> Unit{
    override fun invoke() {
        fragment.mainViewModel.playYanhua()
    }
}
