/*
 * Wraps the invite and friend requests behind a singleton loader. Unlike LoaderApp, it does not
 * use getService: each method fetches InviteService from ApiServiceManager.instance(). The
 * endpoint paths come from the annotations and are resolved against that service's base URL. Every
 * method passes Headers.headers(), or Headers.headersHasTongdun() for binding, then unwraps the
 * payload with DataFunction and applies RxUtil.schedulerHelper().
 */
package com.yt.hjsk.normalbus.network.loader

import com.android.base.helper.RxUtil
import com.android.base.rxnet.ApiServiceManager
import com.android.base.rxnet.BaseResponse
import com.android.base.rxnet.DataFunction
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import com.yt.hjsk.normalbus.network.model.VmBindMaster
import com.yt.hjsk.normalbus.network.model.VmCarousel
import com.yt.hjsk.normalbus.network.model.VmInvitePage
import com.yt.hjsk.normalbus.network.model.VmMasterInfo
import com.yt.hjsk.normalbus.storage.UserData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/**
 * The constructor is public, so callers can create instances besides the shared one held by
 * LoaderInviteHolder.
 */
class LoaderInvite : BaseLoader() {
    @JvmSuppressWildcards // Retrofit refuses Map<String, ? extends Object>
    interface InviteService {
        @GET("friend/boundFriend")
        fun inviteCode(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<VmBindMaster>>

        @GET("friend/invitePage")
        fun invitePage(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<VmInvitePage>>

        @GET("friend/submitBound")
        fun masterInfo(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<VmMasterInfo>>

        @GET("earningsPage/carouselData")
        fun carouseData(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<List<VmCarousel>>>
    }

    private object LoaderInviteHolder {
        val instance = LoaderInvite()
    }

    companion object {
        val instance: LoaderInvite = LoaderInviteHolder.instance
        /**
         * Renamed on the JVM so it does not clash with the getInstance() getter generated for the
         * instance property.
         */
        @JvmName("instanceValue") fun getInstance() = instance
    }

    /**
     * Sends no extra parameters and emits the carousel list unwrapped from the response.
     */
    fun carouseData(): Observable<List<VmCarousel>> {
        return ApiServiceManager.instance()
            .getApiService(InviteService::class.java).carouseData(
                Headers.headers(),
                Params.instance().params()
            )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

    /**
     * The same inviteNumber is sent as both masterId and code, along with UserData.userId, which
     * is read when the call is made.
     */
    fun invite(inviteNumber: String): Observable<VmBindMaster> {
        return ApiServiceManager.instance()
            .getApiService(InviteService::class.java).inviteCode(
                Headers.headersHasTongdun(),
                Params.instance().put("masterId", inviteNumber)
                    .put("code", inviteNumber)
                    .put("userId", UserData.userId)
                    .params()
            )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

    /**
     * Sends only masterId to friend/submitBound and emits the VmMasterInfo from the response.
     */
    fun getMasterInfo(masterId: String): Observable<VmMasterInfo> {
        return ApiServiceManager.instance()
            .getApiService(InviteService::class.java)
            .masterInfo(
                Headers.headers(), Params.instance()
                    .put("masterId", masterId).params()
            )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

    fun invitePage(): Observable<VmInvitePage> {
        return ApiServiceManager.instance()
            .getApiService(InviteService::class.java).invitePage(Headers.headers(), Params.instance().params())
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

}
