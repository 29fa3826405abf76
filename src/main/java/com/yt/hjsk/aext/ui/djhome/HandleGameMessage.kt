/*
 * Handles a GameMessage by marking config as completed and storing two of its values in
 * BusLocalData. It then hands the message to afterMessage.
 */
package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.net.model.GameMessage
import timber.log.Timber

fun DJMain2Fragment.handleGameMessage(message: GameMessage) {
    Timber.d("主页gamemessage信息=$message")
    configCompleted = true
    BusLocalData.videoNameMax = message.videoNameMax
    BusLocalData.recommendIntroM = message.recommendIntroM
    afterMessage(message)
}
