/*
 * Shows the new-user reward on the fragment when data arrives; a null result does nothing.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.yt.hjsk.aext.net.model.UserReward

/**
 * 打开新用户奖励弹窗
 */
internal class OpenUserRewardHandler(
    private val fragment: DJDetailFragment
) : (UserReward?) -> Unit {

    override fun invoke(data: UserReward?) {
        if (data != null) {
            fragment.showNewUserReward(data)
        }
    }

}
