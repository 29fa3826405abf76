/*
 * Watches the sign-in results and, for each successful one, shows a reward popup whose callbacks
 * call playYanhua or animate the reward and refresh.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.pop.DJPop
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class SignFlowCollector(private val fragment: TaskFragment) {
    suspend fun collect() {
        // Null results are skipped, and collectLatest cancels a handler still running when a newer
        // result arrives.
        fragment.pageViewModel.signFlow.filterNotNull().collectLatest {
            if (it.success) {
                //签到成功 弹出提示框
                // 然后重新加载数据
                DJPop.happyReceivePop(fragment.mActivity, it.addRedBag.amount, 2, {
                    fragment.mainViewModel.playYanhua()
                },{
                    fragment.animRbReward(it.addRedBag.amount) {
                        fragment.mainViewModel.redBagAmountFlow.value = it.addRedBag.curTotal
                        fragment.refreshData()
                    }
                }, fragment.signDay +1 )

                //加载页面
                fragment.refreshData()
            }
        }//获取签到数据
    }
}
