package com.yt.hjsk.aext.ui.challengTask

import com.android.base.bus.viewmodel.BaseMRepository
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.ui.challengTask.data.ChallengDetail
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the challenge detail request as a Flow. apiDetail passes BaseMRepository.apiFlow a call
 * to GameLoader.service.challengDetail with the shared headers and params.
 */
class ChallengRepository : BaseMRepository() {
    fun apiDetail() : Flow<ChallengDetail> {
        return apiFlow(
            call = {
                GameLoader.service.challengDetail(
                    headers = Headers.headers(),
                    Params.instance().params()
                )
            }
        )
    }

}
