/*
 * Supplies withdraw network calls as Flows. Each method wraps one GameLoader.service request in
 * apiFlow, sending Headers.headers() and a parameter map built from Params.instance().
 */
package com.yt.hjsk.aext.ui.withdraw

import com.android.base.bus.viewmodel.BaseMRepository
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.CashResult
import com.yt.hjsk.aext.ui.withdraw.data.WithdrawData
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import kotlinx.coroutines.flow.Flow

class WithdrawRepository : BaseMRepository() {

    /**
     * The request carries only the shared base params, and the response is emitted as
     * WithdrawData.
     */
    fun withdrawList(): Flow<WithdrawData> {
        return apiFlow {
            GameLoader.service.cashList(
                headers = Headers.headers(),
                params = Params.instance().params()
            )
        }
    }

    fun mallWithdraw(
        subType: Int,
        gameIndex: Int,
        common: Boolean,
        model: String,
        id: Long
    ): Flow<CashResult> = apiFlow {
        // wechatId and payChannel are fixed at 921 and 1 on every call, while subType, gameIndex,
        // model and id come from the caller.
        GameLoader.service.mallWithdraw(
            headers = Headers.headers(),
            params = Params.instance()
                .put("subType", subType)
                .put("wechatId", 921)
                .put("payChannel", 1)
                .put("gameIndex", gameIndex)
                .put("model", model)
                .put("id", id)
                .params()
        )
    }
}
