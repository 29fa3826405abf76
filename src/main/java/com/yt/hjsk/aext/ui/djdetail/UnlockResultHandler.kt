/*
 * Routes the result of an unlock request. Success passes the captured ad callback, unlock list,
 * video model and index to showSuccess, and failure calls canncelUnlock.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.yt.hjsk.aext.net.model.UnlockResult

import unnamed.LookVideoModel

/**
 * Holds the context of one unlock attempt so showSuccess receives it unchanged.
 */
class UnlockResultHandler(
    private val fragment: DJDetailFragment,
    private val callback: IDJXDramaUnlockListener.CustomAdCallback,
    private val unlockList: List<Int>,
    private val data: LookVideoModel,
    private val index: Int
) : (UnlockResult) -> Unit {
    override fun invoke(it: UnlockResult) {
        // Only the success flag is read here.
        if (it.success) {
            fragment.showSuccess(callback, unlockList, data, index)
        } else {
            fragment.canncelUnlock()
        }
    }
}
