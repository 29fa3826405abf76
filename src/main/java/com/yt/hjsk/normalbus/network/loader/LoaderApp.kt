/*
 * Wraps a set of app-level HTTP calls (app opening, dispense and activity reports, lock check,
 * common config, earnings pages and a last-time push) behind one singleton loader. Each public
 * method builds headers from Headers.headers() and, where needed, parameters from a new Params
 * chain. It then calls the matching method of the private Retrofit interface obtained through
 * getService and applies RxUtil.schedulerHelper() last. Most methods unwrap the BaseResponse with
 * DataFunction so callers receive the model. report, loginReport, reportHuoShan and pushLastTime
 * return BaseResponse<Any>, and report alone applies no flatMap.
 */
package com.yt.hjsk.normalbus.network.loader

import com.alibaba.fastjson.JSONObject
import com.android.base.helper.RxUtil
import com.android.base.rxnet.BaseResponse
import com.android.base.rxnet.DataFunction
import com.android.base.rxnet.EmptyFunction
import com.yt.hjsk.middleads.BytedannceManager
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import com.yt.hjsk.normalbus.network.model.VmConf
import com.yt.hjsk.normalbus.network.model.VmIncome
import com.yt.hjsk.normalbus.network.model.VmIncomeItem
import com.yt.hjsk.normalbus.network.model.VmLock
import com.yt.hjsk.normalbus.network.model.VmMj
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.SignUtils
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The private constructor leaves Holder.instance as the only LoaderApp, so every caller shares one
 * loader.
 */
class LoaderApp private constructor() : BaseLoader() {
    companion object {
        const val INNER_DRAINAGE = "INNER_DRAINAGE" //导流页面
        const val INNER_OLD_PULL = "INNER_OLD_PULL" //老页面
        const val INNER_VIDEO = "INNER_VIDEO" //短视频
        val instance: LoaderApp = Holder.instance
        /**
         * Renamed on the JVM because the instance property already compiles to a getInstance()
         * getter; Kotlin code still calls getInstance(), while Java sees this function as
         * instanceValue().
         */
        @JvmName("instanceValue") fun getInstance() = instance

    }

    /**
     * Nested object whose instance is created when Holder is first initialized, which happens as
     * soon as the companion reads it.
     */
    private object Holder {
        val instance = LoaderApp()
    }

    @JvmSuppressWildcards // Retrofit refuses Map<String, ? extends Object>
    private interface LoaderAppService {
        @FormUrlEncoded
        @POST
        fun ui(
            @Url url: String,
            @HeaderMap headers: Map<String, Any>,
            @FieldMap query: Map<String, Any>
        ): Observable<BaseResponse<VmMj>>

        @GET
        fun dispense(
            @Url url: String,
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<Any>>

        @GET
        fun common(@Url url: String, @HeaderMap headers: Map<String, Any>): Observable<BaseResponse<VmConf>>

        @GET
        fun loginReport(
            @Url url: String,
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<Any>>


        @FormUrlEncoded
        @POST
        fun checkLock(
            @Url url: String,
            @HeaderMap headers: Map<String, Any>,
            @FieldMap query: Map<String, Any>
        ): Observable<BaseResponse<VmLock>>

        @GET
        fun income(
            @Url url: String,
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<VmIncome>>

        @GET
        fun incomeIndex(
            @Url url: String,
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<List<VmIncomeItem>>>

        @GET
        fun reportHuoShan(@Url url: String, @HeaderMap headers: Map<String, Any>, @QueryMap query: Map<String, Any>): Observable<BaseResponse<Any>>

        /**
         * The path is relative, so Retrofit resolves it against the base URL of the service
         * returned by getService instead of going through api().
         */
        @POST("game/last/time")
        fun pushLastTime(@HeaderMap headers: Map<String, Any>, @Body query: RequestBody): Observable<BaseResponse<Any>>
    }

    /**
     * Sends the fixed appVersion and pkgId as form fields and emits the VmMj that DataFunction
     * unwraps from the response.
     */
    fun ui(): Observable<VmMj> {
        return getService(LoaderAppService::class.java)
            .ui(
                api("app/open"),
                Headers.headers(),
                Params.instance().put("appVersion", "1.0.1").put("pkgId", 921).params()
            )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

    /**
     * Reports a dispense event for the given target package.
     */
    fun report(dsp: String,targetPkg:String): Observable<BaseResponse<Any>> {
        // No flatMap here, so the subscriber receives the whole BaseResponse wrapper; deviceId is
        // read from AppInfoData each time the call is made.
        return getService(LoaderAppService::class.java)
            .dispense(
                api("report"),
                Headers.headers(),
                Params.instance().put("dsp", dsp).put("product", targetPkg).put("os", "android")
                    .put("ocpcDeviceId", AppInfoData.deviceId).put("sourceProduct", "hjsk").params()
            )
            .compose(RxUtil.schedulerHelper())
    }

    fun loginReport(): Observable<BaseResponse<Any>> {
        // The sign is computed before the request is built and is sent alongside the fixed appId,
        // pkgId and the login activity tag.
        val commonSign = SignUtils.getCommonSign(0)
        return getService(LoaderAppService::class.java).loginReport(
            api("report/activity"),
            Headers.headers(),
            Params.instance().put("appId", 1247).put("pkgId", 921)
                .put("sign", commonSign)
                .put("active", "login").params()
        )
            .flatMap(EmptyFunction())
            .compose(RxUtil.schedulerHelper())
    }

    fun reportHuoShan(deviceId: String, type: Int, subDType: Int): Observable<BaseResponse<Any>> {
        val param = Params.instance()
            .put("product", "hjsk")
            .put("os", "android")
            .put("userId", UserData.userId)
            .put("did", deviceId)
            .put("dtype", type)
        // For example, a call with any type other than BytedannceManager.TYPE_ACTIVITY sends only
        // product, os, userId, did and dtype, and the subDType argument is dropped.
        if (type == BytedannceManager.TYPE_ACTIVITY) {
            //仅激活上报需要该字段
            param.put("subDType", subDType)
        }
        // Passes a full URL directly rather than a path through api().
        return getService(LoaderAppService::class.java).reportHuoShan(
            "http://sapi.host.example/sf/rk/cs",
            Headers.headers(),
            param.params()
        ).flatMap(EmptyFunction())
            .compose(RxUtil.schedulerHelper())
    }

    /**
     * pkgNames is forwarded unchanged as one form field together with the fixed appId, and
     * DataFunction unwraps the VmLock.
     */
    fun checkLock(pkgNames: String): Observable<VmLock> {
        return getService(LoaderAppService::class.java).checkLock(
            "https://sapi.host.example/sf/config/check",
            Headers.headers(),
            Params.instance().put("appId", 1247).put("pkgNames", pkgNames).params()
        )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

    /**
     * Only headers are sent, because this endpoint takes no query parameters.
     */
    fun common(): Observable<VmConf> {
        return getService(LoaderAppService::class.java)
            .common(
                api("app/common"),
                Headers.headers()
            )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

    fun income(): Observable<VmIncome> {
        return getService(LoaderAppService::class.java)
            .income(
                api("earningsPage/pageDetail"),
                Headers.headers(),
                Params.instance().params()
            )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

    /**
     * pageIndex and pageSize are passed through without validation, and the item list is unwrapped
     * from the response.
     */
    fun incomeIndex(pageIndex: Int, pageSize: Int): Observable<List<VmIncomeItem>> {
        return getService(LoaderAppService::class.java)
            .incomeIndex(
                api("earningsPage/contributeRecordList"),
                Headers.headers(),
                Params.instance().put("pageIndex", pageIndex).put("pageSize", pageSize).params()
            )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }

    /**
     * Posts a JSON body rather than form or query fields; the body holds the time and a sign
     * derived from that same time, so both must come from one value.
     */
    fun pushLastTime(time: Long): Observable<BaseResponse<Any>> {
        val timeSign = SignUtils.getTimeSign(time)
        val json = JSONObject()
        try {
            json.put("sign", timeSign)
            json.put("time", time)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Serialized as a string with the application/json media type, so Retrofit sends the text
        // as the POST body.
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        return getService(LoaderAppService::class.java).pushLastTime(Headers.headers(), body)
            .flatMap(EmptyFunction())
            .compose(RxUtil.schedulerHelper())
    }

}
