/*
 * Checks a video-watch result and either calls failCall, or stores the remaining ad count, runs
 * success in the given scope and then starts auto cash.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.normalbus.storage.BusConfData
import kotlinx.coroutines.CoroutineScope
import unnamed.LookVideoModel

internal suspend fun MainViewModel.lookVideoPushResult(
    scope: CoroutineScope,
    lookVideo: LookVideoModel?,
    addRedBag: Boolean,
    addMoney: Boolean,
    failCall: () -> Unit,
    success: suspend CoroutineScope.(LookVideoModel) -> Unit
) = if (lookVideo == null || lookVideo.leftAds == -1L
    || (addRedBag && lookVideo.redBagDetail.amount == -1L)
    || (addMoney && lookVideo.moneyDetail.amount == -1L)) {
    // Fails on a null result, on leftAds of -1, or on an amount of -1 whose flag is set.
    failCall()
} else {
    // Stored before success runs; startAutoCash runs only after success returns.
    BusConfData.leftAds = lookVideo.leftAds
    scope.success(lookVideo)
    startAutoCash()
}
