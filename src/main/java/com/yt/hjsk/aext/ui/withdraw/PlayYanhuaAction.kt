/*
 * Gives a dismiss callback that, when run, asks the main view model to play the yanhua effect.
 */
package com.yt.hjsk.aext.ui.withdraw

internal fun withdrawSuccessDismiss(fragment: WithdrawFragment): () -> Unit = PlayYanhuaAction(fragment)

private class PlayYanhuaAction(private val fragment: WithdrawFragment):()->Unit {
    override fun invoke() {
        fragment.mainViewModel.playYanhua()
    }
}
