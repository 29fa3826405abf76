/*
 * Main-button handler for the level-up popup: it stops the fireworks, dismisses the popup, then
 * runs goLevel, in that order.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.databinding.PopLevelUpBinding
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class LevelUpGoFunction(
    private val bind: PopLevelUpBinding,
    private val popup: Popup,
    private val goLevel: () -> Unit,
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        bind.fireWork.stopAnim()
        Popup.dismiss(popup)
        goLevel()
    }

}
