/*
 * Exposes the withdrawal history that refresh() loads: the records through LiveData and the total
 * amount through a StateFlow.
 */
package com.yt.hjsk.aext.ui.withdrawhistory

import androidx.lifecycle.MutableLiveData
import com.android.base.bus.viewmodel.BaseMViewModel
import com.yt.hjsk.normalbus.network.model.WithdrawHistory
import kotlinx.coroutines.flow.MutableStateFlow

class QwHisViewModel : BaseMViewModel() {
    val apiRepository = QwHisRepository()

    val historyLiveData by lazy { MutableLiveData<List<WithdrawHistory>?>(null) }
    val totalNum = MutableStateFlow(0L)

    fun refresh() {
        launchUI {
            val data = apiRepository.getHistorys()
            // On a null result neither value changes, so both keep their last values, which start
            // as null and 0.
            data?.apply {
                totalNum.value = countMoney
                historyLiveData.value = list
            }
        }
    }
}
