package com.yt.hjsk.normalbus.network.loader

import com.android.base.helper.RxUtil
import com.android.base.rxnet.BaseResponse
import com.android.base.rxnet.DataFunction
import com.android.base.rxnet.EmptyFunction
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import com.yt.hjsk.normalbus.network.model.VmAccessKey
import com.yt.hjsk.normalbus.network.model.VmApprenticeIndex
import com.yt.hjsk.normalbus.network.model.VmPushCardResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 用户相关: 设备注册、微信绑定、注销、徒弟列表、实名认证
 */
class LoaderUser private constructor() : BaseLoader() {
    companion object {
        val instance: LoaderUser = Holder.instance
        @JvmName("instanceValue") fun getInstance() = instance
    }

    private object Holder {
        val instance = LoaderUser()
    }

    @JvmSuppressWildcards // Retrofit refuses Map<String, ? extends Object>
    private interface LoaderUserService {
        @GET
        fun accessKey(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): Observable<BaseResponse<VmAccessKey>>

        @GET
        fun any(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): Observable<BaseResponse<Any>>

        @GET
        fun apprentice(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): Observable<BaseResponse<List<VmApprenticeIndex>>>

        @GET
        fun idCard(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): Observable<BaseResponse<VmPushCardResult>>
    }

    private fun service() = getService(LoaderUserService::class.java)

    //设备注册, 得到 accessKey
    fun register(): Observable<VmAccessKey> =
        service().accessKey(api("user/register"), Headers.headers(), Params.instance().params())
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())

    //微信 code 绑定到当前用户
    fun bindWx(code: String?): Observable<VmAccessKey> =
        service().accessKey(api("user/bindWx"), Headers.headers(), Params.instance().put(k.code, code).params())
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())

    //注销账号
    fun closeAccount(): Observable<BaseResponse<Any>> =
        service().any(api("user/close"), Headers.headers(), Params.instance().params())
            .flatMap(EmptyFunction())
            .compose(RxUtil.schedulerHelper())

    //徒弟列表
    fun apprentice(pageIndex: Int, pageSize: Int, type: Int): Observable<List<VmApprenticeIndex>> =
        service().apprentice(
            api("friend/apprentice"), Headers.headers(),
            Params.instance().put(k.pageIndex, pageIndex).put(k.pageSize, pageSize).put(k.type, type).params()
        )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())

    //实名认证提交
    fun idCardPush(idCard: String, name: String): Observable<VmPushCardResult> =
        service().idCard(
            api("user/realName"), Headers.headers(),
            Params.instance().put(k.cardNumber, idCard).put(k.userName, name).params()
        )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
}
