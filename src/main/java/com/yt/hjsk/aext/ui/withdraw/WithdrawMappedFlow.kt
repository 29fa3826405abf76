/*
 * Passes each WithdrawData from the wrapped flow downstream after preparing its items in place.
 * Each item is given its list's balance, rate and daily limit, its index, and a type: 0 for the
 * WeChat list and 1 for the welfare-money list. Only WeChat items also get a localTag from the
 * view model.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.yt.hjsk.aext.ui.withdraw.data.WithdrawData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WithdrawMappedFlow(private val flow: Flow<WithdrawData>, private val model: WithdrawViewModel) :
    Flow<WithdrawData> {

    override suspend fun collect(collector: FlowCollector<WithdrawData>) {
        flow.collect(object : FlowCollector<WithdrawData> {
            override suspend fun emit(value: WithdrawData) {
                //微信提现列表
                value.redBagList.weChatWithdrawList.forEachIndexed { index, weChatWithdraw ->
                    weChatWithdraw.redBag = value.redBagList.redBag
                    weChatWithdraw.redBagRate = value.redBagList.redBagRate
                    weChatWithdraw.todayLimit = value.redBagList.todayLimit
                    weChatWithdraw.viewIndex = index
                    // Type 0 tells WithdrawPageHolder to fall back to localTag when the item's own
                    // tag is empty.
                    weChatWithdraw.type = 0
                    //本地生成标记
                    weChatWithdraw.localTag = model.manageTag(weChatWithdraw)
                }

                //福利金提现列表
                value.moneyList.moneyList.forEachIndexed { index, weChatWithdraw ->
                    weChatWithdraw.redBag = value.moneyList.money
                    weChatWithdraw.redBagRate = value.moneyList.moneyRate
                    weChatWithdraw.todayLimit = value.moneyList.todayLimit
                    weChatWithdraw.viewIndex = index
                    weChatWithdraw.type = 1
                }
                // The same object is emitted after being changed, so collectors see the filled
                // fields.
                collector.emit(value)
            }
        })
    }
}
