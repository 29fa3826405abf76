/*
 * Callback that starts the fragment's red-bag reward animation for the detail's amount, passing a
 * LookVideoRedBagAnimEnd built from the same arguments.
 */
package com.yt.hjsk.aext.ui.task

import unnamed.LookVideoModel

class LookVideoRedBagAnim(
    private val fragment: TaskFragment,
    private val redBagDetail: LookVideoModel.RedBagDetail,
    private val data: LookVideoModel
) : (() -> Unit) {

    override fun invoke() {
        fragment.animRbReward(redBagDetail.amount, LookVideoRedBagAnimEnd(fragment, redBagDetail, data))
    }

}
