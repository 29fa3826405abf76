/*
 * Routes the new-user reward result: a present reward is shown by the fragment, while a null one
 * broadcasts EVENT_LOAD_FINISH, as the failure handler does.
 */
package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.channel.sendTag
import com.yt.hjsk.aext.net.model.UserReward

class OpenUserRewardHandler(private val fragment: DJMain2Fragment) : (UserReward?) -> Unit {
    override fun invoke(reward: UserReward?) {
        if (null != reward) {
            fragment.showNewUserReward(reward)
        } else {
            sendTag("EVENT_LOAD_FINISH")
        }
    }

}
