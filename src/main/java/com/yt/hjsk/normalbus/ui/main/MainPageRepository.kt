/*
 * Loads a fixed set of short sound effects into one SoundPool when constructed and plays them on
 * request, each effect gated by switchState, while background music runs through a separate
 * looping MediaPlayer gated by the stored music preference. soundMap links each TYPE_ key to the
 * sample id that SoundPool.load returned, and the play methods look up that id. The rest of the
 * class wraps network calls: suspend methods return a model through apiCall, and the others return
 * a Flow through apiFlow, some with a callback for ApiException.
 */
package com.yt.hjsk.normalbus.ui.main

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool

import com.android.base.bus.viewmodel.BaseMRepository
import com.android.base.rxnet.exception.ApiException
import com.yt.hjsk.App
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.CashResult
import com.yt.hjsk.aext.net.model.GameMessage
import com.yt.hjsk.aext.net.model.MallTips
import com.yt.hjsk.aext.net.model.SelectResult
import com.yt.hjsk.aext.ui.djdetail.data.ReportCircleRb
import com.yt.hjsk.aext.ui.withdraw.data.GetBigRedbag
import com.yt.hjsk.aext.ui.withdraw.data.WithdrawCheck
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.utils.SignUtils

import kotlinx.coroutines.flow.Flow
import com.yt.hjsk.normalbus.ui.main.pushCircleRb as pushCircleRbCall
import com.yt.hjsk.normalbus.ui.main.pushSelectCash as pushSelectCashCall

import unnamed.LookVideoModel

class MainPageRepository : BaseMRepository() {

    /**
     * TYPE_ values are keys into soundMap, not contiguous ids; init loads one sample for each of
     * the thirteen.
     */
    companion object {
        const val TYPE_BIG_REDBAG = 0
        const val TYPE_BGM = 1
        const val TYPE_REDBAG_COMING = 2
        const val TYPE_AWARD_SEND = 3
        const val TYPE_ANSWER_RIGHT = 4
        const val TYPE_ANSWER_ERROR = 5
        const val TYPE_CLICK_BTN = 14
        const val TYPE_QW3_YANHUA = 15
        const val TYPE_CASH_SUCCESS = 16
        const val TYPE_AUTO_CASH_OK = 17
        const val TYPE_MKYJ = 18
        const val TYPE_AUTO_START = 19
        const val TYPE_AUTO_STOP = 20

        const val DESC_VIDEOS = "videos"
        const val DESC_BOX = "box"
        const val DESC_ENT_CIRCLE = "entCircle"
        const val DESC_UNLOCK = "unlock"
        const val DESC_TASK = "task"
    }


    /**
     * Created lazily by the first playBgm that passes its check, then reused so pauses can be
     * resumed.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Maps a TYPE_ constant to a SoundPool sample id; a key with no entry makes the play methods
     * pass 0.
     */
    private var soundMap = HashMap<Int, Int>()
    private var attr = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()
    /**
     * One pool serves every effect, so up to 15 sounds can overlap.
     */
    private val soundPool = SoundPool.Builder().setAudioAttributes(attr).setMaxStreams(15).build()

    /**
     * Stream id returned by the latest playYanhua, kept so cancelYanhua can stop that exact
     * stream; it stays 0 until the first play.
     */
    private var yanhuaPlay = 0

    /**
     * Read from preferences once at construction; later changes need an explicit assignment.
     */
    var switchState = LocalSPData.yxState

    // Reads always go to the stored preference; writes start or pause the background music.
    var switchStateMusic : Boolean = LocalSPData.yyState
        get() = LocalSPData.yyState
        set(value) {
            field = value
            if (value) {
                playBgm()
            } else {
                cancelBgm()
            }
        }

    /**
     * Loading is asynchronous in SoundPool, so a play call made right after construction may not
     * be heard.
     */
    init {
        soundMap[TYPE_BGM] = soundPool.load(App.instance(), R.raw.bgm, 1)
        soundMap[TYPE_REDBAG_COMING] = soundPool.load(App.instance(), R.raw.redbag_coming, 1)
        soundMap[TYPE_BIG_REDBAG] = soundPool.load(App.instance(), R.raw.big_redbag_income, 1)
        soundMap[TYPE_CLICK_BTN] = soundPool.load(App.instance(), R.raw.btn_click, 1)
        soundMap[TYPE_AWARD_SEND] = soundPool.load(App.instance(), R.raw.award_send, 1)
        soundMap[TYPE_CASH_SUCCESS] = soundPool.load(App.instance(), R.raw.withdraw_success, 1)
        soundMap[TYPE_QW3_YANHUA] = soundPool.load(App.instance(), R.raw.yanhua, 1)
        soundMap[TYPE_ANSWER_RIGHT] = soundPool.load(App.instance(), R.raw.answer_right, 1)
        soundMap[TYPE_ANSWER_ERROR] = soundPool.load(App.instance(), R.raw.answer_error, 1)
        soundMap[TYPE_AUTO_CASH_OK] = soundPool.load(App.instance(), R.raw.auto_cash_ok, 1)
        soundMap[TYPE_MKYJ] = soundPool.load(App.instance(), R.raw.mkyj, 1)
        soundMap[TYPE_AUTO_START] = soundPool.load(App.instance(), R.raw.auto_start, 1)
        soundMap[TYPE_AUTO_STOP] = soundPool.load(App.instance(), R.raw.auto_stop, 1)
    }




    fun playBgm() {
        if (switchStateMusic) {
            // First call creates the looping player; later calls resume the player that cancelBgm
            // paused.
            if (null == mediaPlayer) {
                // MediaPlayer.create returns null on failure, which the safe calls below tolerate.
                mediaPlayer = MediaPlayer.create(App.instance(), R.raw.bgm)
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
            } else {
                mediaPlayer?.start()
            }
        }
    }

    fun cancelBgm() {
        // Pausing instead of releasing keeps the player and its position for the next playBgm.
        mediaPlayer?.pause()
    }

    fun playRedbagComing() {
        // Arguments are left and right volume 1, priority 0, no loop and normal rate; the other
        // effect methods use the same pattern.
        if (switchState) soundPool.play(soundMap[TYPE_REDBAG_COMING] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun playAnswerRight() {
        if (switchState) soundPool.play(soundMap[TYPE_ANSWER_RIGHT] ?: 0, 1f, 1f, 0, 0, 1f)
    }
    fun playAnswerError() {
        if (switchState) soundPool.play(soundMap[TYPE_ANSWER_ERROR] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun playBtnClick() {
        if (switchState) soundPool.play(soundMap[TYPE_CLICK_BTN] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun awardPop() {
        if (switchState) soundPool.play(soundMap[TYPE_AWARD_SEND] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun playBigRedbag() {
        if (switchState) soundPool.play(soundMap[TYPE_BIG_REDBAG] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun withdrawSuccess() {
        if (switchState) soundPool.play(soundMap[TYPE_CASH_SUCCESS] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun playYanhua() {
        // Stores the stream id so that only this firework sound can be stopped later.
        if (switchState) yanhuaPlay = soundPool.play(soundMap[TYPE_QW3_YANHUA] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun cancelYanhua() {
        if (switchState) soundPool.stop(yanhuaPlay)
    }

    fun autoCashSuccess() {
        if (switchState) soundPool.play(soundMap[TYPE_AUTO_CASH_OK] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun mkyj() {
        if (switchState) soundPool.play(soundMap[TYPE_MKYJ] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun autoStart() {
        if (switchState) soundPool.play(soundMap[TYPE_AUTO_START] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    fun autoStop() {
        if (switchState) soundPool.play(soundMap[TYPE_AUTO_STOP] ?: 0, 1f, 1f, 0, 0, 1f)
    }

    suspend fun lookVideo(
        ecpm: Int,
        desc: String = "",
        addRedBag: Boolean = true,
        addMoney: Boolean = true
    ): LookVideoModel {
        // The sign is computed from the same ecpm value that goes out with the request.
        val commonSign = SignUtils.getCommonSign(ecpm)
        return apiCall {
            lookVideo(commonSign, ecpm, addRedBag, addMoney, desc)
        }
    }

    /**
     * Errors go to the callback instead of the Flow's own error channel.
     */
    fun gameMessage(error: (ApiException) -> Unit): Flow<GameMessage> = apiFlow(error) {
        GameLoader.service.gameMessage(Headers.headers(), Params.instance().params())
    }


    fun pushCircleRb(type: Int): Flow<ReportCircleRb> = apiFlow {
        // The aliased import points to the package-level function; an unqualified pushCircleRb
        // here would resolve to this member and call itself.
        pushCircleRbCall(type)
    }


    suspend fun pushSelectCash(type: Int): SelectResult = apiCall {
        // Same aliasing as pushCircleRb, so the member does not recurse.
        pushSelectCashCall(type)
    }

    fun mallWithdraw(
        subType: Int,
        gameIndex: Int,
        common: Boolean,
        model: String,
        id: Long,
        error: (ApiException) -> Unit
    ): Flow<CashResult> = apiFlow(error) {
        mallWithdraw(subType, gameIndex, model, id)
    }

    fun mallTips(error: (ApiException) -> Unit): Flow<MallTips> = apiFlow(error) {
        mallTips()
    }

    /**
     * Sends the shared headers and params built fresh on each request.
     */
    fun checkBigRedbag(): Flow<WithdrawCheck> = apiFlow {
        GameLoader.service.withdrawRewardCheck(Headers.headers(), Params.instance().params())
    }

    fun getWithdrawBigRb(): Flow<GetBigRedbag> = apiFlow {
        GameLoader.service.getWithdrawBigRb(Headers.headers(), Params.instance().params())
    }

    /**
     * The response body is left untyped as Any.
     */
    fun pushLastTime(time: Long, error: (ApiException) -> Unit): Flow<Any> =
        apiFlow(error) {
            pushLastTime(time)
        }
}
