/*
 * Holds one lazily built Retrofit service, created by getMService against Host.api(), covering the
 * game, task, sign, mall and withdraw endpoints as suspend calls. Callers reach it through service
 * or getService() and pass request headers as a map on every call. Parameters go as a query map
 * for GET calls, a form field map for game/message, or a ready-built RequestBody for
 * game/last/time and game/unlock/video/reward. Each reply is decoded into BaseResponse around the
 * model type named in the method's signature, and handleBuilder leaves the OkHttp builder as it
 * is.
 */
package com.yt.hjsk.aext.net.loader

import com.android.base.ktnet.BaseRetrofitClient
import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.aext.net.model.CashResult
import com.yt.hjsk.aext.net.model.GameMessage
import com.yt.hjsk.aext.net.model.GameResource
import com.yt.hjsk.aext.net.model.MallTips
import com.yt.hjsk.aext.net.model.RewardBean
import com.yt.hjsk.aext.net.model.SelectResult
import com.yt.hjsk.aext.net.model.TaskResult
import com.yt.hjsk.aext.net.model.TaskSIgnResult
import com.yt.hjsk.aext.net.model.UnlockResult
import com.yt.hjsk.aext.net.model.UserReward
import com.yt.hjsk.aext.net.model.VmBarrage
import com.yt.hjsk.aext.ui.challengTask.data.ChallengDetail
import com.yt.hjsk.aext.ui.djdetail.data.ReportCircleRb
import com.yt.hjsk.aext.ui.djdetail.data.UnlockData
import com.yt.hjsk.aext.ui.ent.data.EntCircleDetail
import com.yt.hjsk.aext.ui.ent.data.EntCircleReward
import com.yt.hjsk.aext.ui.withdraw.data.GetBigRedbag
import com.yt.hjsk.aext.ui.withdraw.data.WithdrawCheck
import com.yt.hjsk.aext.ui.withdraw.data.WithdrawData
import com.yt.hjsk.aext.ui.withdrawhistory.QwHisData
import com.yt.hjsk.conf.Host
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

object GameLoader : BaseRetrofitClient() {

    /**
     * The JVM getter is renamed to serviceValue because the property's default getter,
     * getService(), would clash with the explicit getService() below. Kotlin callers still write
     * service. The first access builds the service under the default synchronized lazy lock, and
     * later accesses reuse it.
     */
    @get:JvmName("serviceValue") val service: GameApi by lazy {
        getMService(GameApi::class.java, Host.api())
    }
    /**
     * Gives Java callers the usual getService() name. It returns the same lazily built instance as
     * service, so calling it first also triggers the build.
     */
    fun getService() = service

    /**
     * Nothing is set on the builder, so this client keeps whatever timeouts and interceptors it
     * already has, unlike PlayDetailLoader, which sets 10-second timeouts.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }

    /**
     * Every map parameter is Map<String, Any>. Retrofit turns each header, query and field value
     * into text with toString(), and a null key or value in any of these maps makes Retrofit throw
     * instead of sending the request.
     */
    @JvmSuppressWildcards // Retrofit refuses Map<String, ? extends Object>
    interface GameApi {
        //新人接口
        @GET("game/sex")
        suspend fun selectSex(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap params: Map<String, Any>
        ): BaseResponse<Any>


        //游戏界面轮播 ，收徒的弹幕列表
        @GET("game/barrage")
        suspend fun barrageList(@HeaderMap headers: Map<String, Any>): BaseResponse<VmBarrage>

        //提现金额选择界面
        @GET("game/option/type")
        suspend fun selectCash(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap params: Map<String, Any>
        ): BaseResponse<SelectResult>

        //push上一次启动时间
        @POST("game/last/time")
        suspend
        /**
         * The body is sent exactly as the caller builds it, so the caller chooses its content type
         * and encoding; Retrofit adds nothing to a RequestBody parameter.
         */
        fun pushLastTime(
            @HeaderMap headers: Map<String, Any>,
            @Body body: RequestBody
        ): BaseResponse<Any>

        // 游戏资源列表
        @GET("game/res/list")
        suspend fun gameRes(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap params: Map<String, Any>
        ): BaseResponse<GameResource>

        // 任务列表
        @GET("task/getHomePageTask")
        suspend fun taskList(@HeaderMap headers: Map<String, Any>): BaseResponse<TaskResult>


        //签到领取奖励(自定义)
        @GET("sign/award")
        suspend fun signAward(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap params: Map<String, Any>
        ): BaseResponse<TaskSIgnResult>

        /**
         * As with the other GET calls that take a query map, every map entry becomes a query
         * parameter on task/finish/daily, and the reply is decoded as RewardBean.
         */
        @GET("task/finish/daily")
        suspend fun rewardTask(
            @HeaderMap headers: Map<String, Any>,
            @QueryMap params: Map<String, Any>
        ): BaseResponse<RewardBean>

        //收徒记录
        @FormUrlEncoded
        @POST("game/message")
        suspend fun gameMessage(
            @HeaderMap headers: Map<String, Any>,
            @FieldMap params: Map<String, Any>
        ): BaseResponse<GameMessage>

        //自定义视频列表
        @GET("app/custom/video")
        suspend fun mVideo(@HeaderMap headers: Map<String, Any>,
            @QueryMap params: Map<String, Any>): BaseResponse<List<String>>

        /**
         * An empty params map is allowed and simply sends the request with no query string.
         */
        @GET("game/newcomerRedEnvelope")
        suspend fun newUserReward(@HeaderMap headers: Map<String, Any>,
                                  @QueryMap params: Map<String, Any>): BaseResponse<UserReward>

        /**
         * The reply is decoded into MallTips. Because the call is a suspend function, a non-2xx
         * status throws HttpException rather than returning a BaseResponse.
         */
        @GET("mall/trips")
        suspend fun mallTrips(@HeaderMap headers: Map<String, Any>,
                              @QueryMap params: Map<String, Any>): BaseResponse<MallTips>

        /**
         * The reply becomes CashResult, which carries amount, curAccount and the isRedbag and
         * isMoney flags.
         */
        @GET("mall/game")
        suspend fun mallWithdraw(@HeaderMap headers: Map<String, Any>,
                                 @QueryMap params: Map<String, Any>): BaseResponse<CashResult>

        /**
         * Query entries go to mall/game/cash/list, and the reply is decoded as WithdrawData.
         */
        @GET("mall/game/cash/list")
        suspend fun cashList(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): BaseResponse<WithdrawData>

        /**
         * It takes no parameter map, so the request to mall/game/new/history carries only the
         * given headers.
         */
        @GET("mall/game/new/history")
        suspend fun hisList(@HeaderMap headers: Map<String, Any>): BaseResponse<QwHisData>


        //看视频领取 圈钱红包
        @GET("game/circleRedBag/reward")
        suspend fun pushCircleRb(@HeaderMap headers: Map<String, Any>,
                                 @QueryMap params: Map<String, Any>): BaseResponse<ReportCircleRb>


        //大额红包
        @GET("game/money/big/reward")
        suspend fun getWithdrawBigRb(@HeaderMap headers: Map<String, Any>,
                                 @QueryMap params: Map<String, Any>): BaseResponse<GetBigRedbag>

        //圈红包详情
        @GET("game/video/circleRedBag")
        suspend fun circleRdDetail(@HeaderMap headers: Map<String, Any>,
                                   @QueryMap params: Map<String, Any>): BaseResponse<EntCircleDetail>

        //圈红包轮数
        @GET("game/redBagCycle/reward")
        suspend fun circleReward(@HeaderMap headers: Map<String, Any>,
                                 @QueryMap params: Map<String, Any>): BaseResponse<EntCircleReward>

        //---------------------------解未锁提权------------------------//
        //获取视频分区
        @GET("game/search/video")
        suspend fun unlockList(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): BaseResponse<UnlockData>
        //看视屏提现倍数并自动提现
        @POST("game/unlock/video/reward")
        suspend fun pushUnlock(@HeaderMap headers: Map<String, Any>, @Body body: RequestBody): BaseResponse<UnlockResult>
        //挑战任务
        @GET("game/challengeTask/list")
        suspend fun challengDetail(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): BaseResponse<ChallengDetail>

        //上报视频播放量
        @GET("game/report/video")
        suspend fun reportVideo(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>): BaseResponse<Any>

        //提现弹窗
        @GET("game/money/withdraw/reward")
        suspend fun withdrawRewardCheck(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>):BaseResponse<WithdrawCheck>

    }


}
