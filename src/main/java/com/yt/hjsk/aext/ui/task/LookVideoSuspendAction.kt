/*
 * Reloads page data, then opens DJPop's receive popup with the play and animation callbacks, but
 * only when the red-bag detail's status is true.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.pop.DJPop

import unnamed.LookVideoModel

suspend fun TaskFragment.handleLookVideoResult(model: LookVideoModel) {

    refreshData()

    val redBagDetail = model.redBagDetail

    if (!redBagDetail.status) {
        return
    }

    DJPop.happyReceivePop(
        mActivity,
        redBagDetail.amount,
        3,
        LookVideoPlayAction(this),
        LookVideoRedBagAnim(this, redBagDetail, model),
        gold = model.moneyDetail.amount
    )

}
