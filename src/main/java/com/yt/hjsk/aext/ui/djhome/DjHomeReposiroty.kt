/*
 * Wraps two GameLoader service calls in apiCall, each sending the shared headers and common
 * parameters.
 */
package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.viewmodel.BaseMRepository
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.UserReward
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params

class DjHomeReposiroty:BaseMRepository(){
    /**
     * The result is nullable, so callers must handle a missing reward.
     */
    suspend fun newUserReward(): UserReward? = apiCall {
        GameLoader.service.newUserReward(Headers.headers(), Params.instance().params())
    }
    suspend fun selectSex(type:Int): Any? = apiCall {
        // Sends the chosen type under the "type" key alongside the common parameters.
        GameLoader.service.selectSex(Headers.headers(), Params.instance().put("type",type).params())
    }
}
