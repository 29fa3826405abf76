/*
 * Fetches circle detail as a Flow and posts a circle reward through a suspending call, both via
 * GameLoader.service with Headers.headers() and parameters from Params.instance().
 */
package com.yt.hjsk.aext.ui.ent

import com.android.base.bus.viewmodel.BaseMRepository
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.ui.ent.data.EntCircleDetail
import com.yt.hjsk.aext.ui.ent.data.EntCircleReward
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import kotlinx.coroutines.flow.Flow

class EntRepository : BaseMRepository() {
    fun circleRbDetail(): Flow<EntCircleDetail> {
        return apiFlow {
            GameLoader.service.circleRdDetail(Headers.headers(), Params.instance().params())
        }
    }
    suspend fun pushCircleRb(): EntCircleReward {
        return apiCall {
            // Unlike the detail request, this one adds isTarget set to false to the parameters
            // before they are sent.
            GameLoader.service.circleReward(Headers.headers(),Params.instance().put("isTarget",false).params())
        }
    }


}
