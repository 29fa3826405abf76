/*
 * Runs suspend network calls on the IO dispatcher and turns a BaseResponse failing isSuccess into
 * an ApiException via manageResult. apiCall returns the unwrapped result and leaves failures to
 * its caller; each apiFlow emits it once and handles failures in a catch on Main.
 */
package com.android.base.bus.viewmodel

import com.android.base.ktnet.NetErrorManage
import com.android.base.rxnet.BaseResponse
import com.android.base.rxnet.exception.ApiException
import com.android.base.rxnet.exception.ExceptionEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import timber.log.Timber

open class BaseMRepository {


    suspend fun <T> apiCall(call: suspend () -> BaseResponse<T>): T {
        val response = withContext(Dispatchers.IO) { call() }
        manageResult(response)
        return response.result
    }

    /**
     * Unlike apiCall, the value is returned with no success check.
     */
    suspend fun <T> apiCall2(call: suspend () -> T): T {
        return withContext(Dispatchers.IO) { call() }
    }

    fun <T> apiFlow(
        canshowError: Boolean = true,
        call: suspend () -> BaseResponse<T>
    ): Flow<T> = flow {
        val response = call()
        manageResult(response)
        emit(response.result)
    }.flowOn(Dispatchers.IO).catch {
        val apiException = ExceptionEngine.handleException(it)
        Timber.e("[网络报错flow】===$apiException==${Thread.currentThread().name}")
        NetErrorManage.handle(apiException, canshowError)
    }.flowOn(Dispatchers.Main)

    fun <T> apiFlow(
        error: suspend (ApiException) -> Unit,
        call: suspend () -> BaseResponse<T>
    ): Flow<T> = flow {
        val response = call()
        manageResult(response)
        emit(response.result)
    }.flowOn(Dispatchers.IO).catch {
        val apiException = ExceptionEngine.handleException(it)
        Timber.e("[网络报错flow2】===$apiException==${Thread.currentThread().name}")
        // The caller's callback runs first, then the shared handler with its show-error flag off.
        error.invoke(
            apiException
        )
        //仍然进行统一的错误处理
        NetErrorManage.handle(apiException, false)
    }.flowOn(Dispatchers.Main)


    /**
     * The thrown exception carries the response's own code and message.
     */
    private fun <T> manageResult(response: BaseResponse<T>) {
        if (!response.isSuccess()) {
            throw ApiException(response.code, response.message)
        }
    }

    fun mangeParamsBody(json: String): RequestBody {
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return body
    }
}
