package com.yt.hjsk.aext.ui.djdetail

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import kotlinx.coroutines.CoroutineScope
import unnamed.LookVideoModel

internal class LookVideoUnlockAction(
    private val fragment: DJDetailFragment,
    private val unlockList: List<Int>,
    private val callback: IDJXDramaUnlockListener.CustomAdCallback,
    private val index: Int
) : suspend (CoroutineScope, LookVideoModel) -> Unit {

    /**
     * Throws if fragment.drama is null; a failure is toasted by ShowToastMessage, the result
     * gets this model and index.
     */
    override suspend fun invoke(scope: CoroutineScope, data: LookVideoModel) {
        // 推送解锁
        fragment.viewModel.pushUnLock(
            fragment.drama!!.id,
            unlockList,
            ShowToastMessage,
            UnlockResultHandler(fragment, callback, unlockList, data, index)
        )
    }

}
