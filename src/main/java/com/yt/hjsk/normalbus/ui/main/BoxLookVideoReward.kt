/*
 * Handles a finished box video: it closes the popup, publishes the model's box detail to the view
 * model, and may then show a receive popup.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

import unnamed.LookVideoModel

fun MainFragment.boxLookVideoReward(
    popup: Popup,
    fragment: MainFragment,
    model: LookVideoModel
) {
    Popup.dismiss(popup)
    // 更新 box
    val boxDetail = model.boxDetail
    fragment.mainViewModel.boxFlow.value = boxDetail
    // 看完有红包
    with(model.redBagDetail) {
        // The receive popup opens only when the red bag status is true; otherwise the box update
        // is the only effect.
        if (status) {
            DJPop.happyReceivePop(
                fragment.mActivity,
                amount,
                4,// 看视频
                ::PlayFireworksAction.invoke(fragment),
                BoxRewardEventAction(this, model),
                0,
                model.moneyDetail.amount
            )
        }
    }
}
