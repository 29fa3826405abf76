/*
 * Runs coroutines in viewModelScope and turns any exception they throw into an ApiException via
 * ExceptionEngine. The first launchUI sends failures through the shared handler, which posts them
 * to the error LiveData and passes them to NetErrorManage. The overload that takes an error
 * callback builds its own handler and gives the exception only to that callback.
 */
package com.android.base.bus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.base.bus.base.DataLoadState
import com.android.base.ktnet.NetErrorManage
import com.android.base.rxnet.exception.ApiException
import com.android.base.rxnet.exception.ExceptionEngine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

open class BaseMViewModel : ViewModel() {
    /**
     * Holds a %s placeholder, so it can be used as a Timber format string.
     */
    val TAG = "【${this.javaClass.simpleName}】=%s"

    internal var canshowError =true

    private val _error by lazy{ MutableLiveData<ApiException>() }
    val error:LiveData<ApiException> = _error

    val dataLoadStateFlow by lazy{ MutableStateFlow<DataLoadState>(DataLoadState.Loading)}

    val handler = CoroutineExceptionHandler { _,
                                              e ->

        val error = ExceptionEngine.handleException(e)//这里有一个错误处理引擎的类
        Timber.e("[网络报错launch】===$error==" + Thread.currentThread().name)
        _error.value =error
        NetErrorManage.handle(error,canshowError)
    }
    fun launchUI(canshowError:Boolean=true,block:suspend CoroutineScope.() -> Unit): Job {
        // canshowError is one field shared by all calls, so a later launchUI overwrites the flag
        // that a still-running earlier job's failure will read.
        this.canshowError =canshowError
        return viewModelScope.launch(CoroutineName("【接口异常处理】") + handler) {
            block()
        }
    }
    /**
     * 传入error时在error中处理错误，不走父类层的统一处理
     */
    fun launchUI(
        error: ((ApiException) -> Unit),
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // This local handler shadows the class handler, so neither _error nor NetErrorManage sees
        // these failures.
        val handler = CoroutineExceptionHandler { _, e ->
            //这里处理error统一为ApiException
            val apiException = ExceptionEngine.handleException(e) //这里有一个错误处理引擎的类
            Timber.e("[网络报错launch】===$apiException==" + Thread.currentThread().name)
            error.invoke(apiException)
        }
        return viewModelScope.launch(CoroutineName("【接口异常处理2】") + handler) {
            block()
        }
    }



}
