/*
 * Exposes two backend calls as flows through apiFlow, each sending the shared Headers and Params.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo

import com.android.base.bus.viewmodel.BaseMRepository
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.GameResource
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import kotlinx.coroutines.flow.Flow

class MVideoRepository:BaseMRepository() {

    fun getVideo(): Flow<List<String>> = apiFlow{
        GameLoader.service.mVideo(Headers.headers(),Params.instance().params())
    }
    fun getQuestRes(page:Int): Flow<GameResource> = apiFlow{
        // Asks for page number page with a fixed size of 10.
        GameLoader.service.gameRes(Headers.headers(), Params.instance().put("page",page).put("size",10).params())
    }
}
