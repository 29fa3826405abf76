/*
 * Runs a timed turntable. The repository's circle detail fills lunPanConfig, and initDataSet turns
 * its rates into speeds, a cycle count and a delay. playOrPauseFlow gates a loop in
 * mainProcessFlow that adds addCircleNum to progress2 every 100 ms. startProgress, pauseProgress,
 * setCanGoCircular and videoPushFlow flip that gate, and resetProgress zeroes the count and
 * progress before starting again. Barrages run off barrageSwitch, and rewardCircle posts a reward
 * request.
 */
package com.yt.hjsk.aext.ui.ent

import androidx.lifecycle.MutableLiveData

import com.android.base.bus.viewmodel.BaseMViewModel
import com.yt.hjsk.aext.net.model.VmBarrage
import com.yt.hjsk.aext.ui.ent.data.EntCircleDetail
import com.yt.hjsk.aext.ui.ent.data.EntCircleReward
import com.yt.hjsk.normalbus.storage.BusConfData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

import timber.log.Timber

class EntViewModel : BaseMViewModel() {
    private val apiRepository = EntRepository()

    /**
     * 大转盘配置
     */
    val lunPanConfig by lazy {
        MutableLiveData<EntCircleDetail?>(null)
    }
    internal var addCircleNum = 0F
    private var canGoCircular = true
    val videoIDFlow by lazy { MutableStateFlow("") }

    var adSpeed: Float = 20F
    var normalSpeed = 20F

    /**
     * 广告播放完结后，正常播转的圈数
     */
    var targetCycle = 3
    var delayTime = 10000L

    fun initDataSet() {
        val lunPanConfig = lunPanConfig.value
        // Without a loaded config, the default speeds, cycle and delay stay in place.
        lunPanConfig?:return
        // The speed is 36 divided by the rate, so a videoRate of 3 gives 12f. A rate of 0 gives
        // speed 0 rather than a Float Infinity.
        adSpeed = if (lunPanConfig.videoRate == 0) 0f else 36f / lunPanConfig.videoRate
        normalSpeed = if (lunPanConfig.normalRate == 0) 0f else 36f / lunPanConfig.normalRate
        targetCycle = lunPanConfig.cycle
        // The config value is in seconds, so 5 becomes 5000 ms.
        delayTime = lunPanConfig.delayTime * 1000L
    }

    fun startProgress() {
        // A null config still passes, because null != true. Only a config whose tomorrow is true
        // blocks play.
        if (canGoCircular && lunPanConfig.value?.tomorrow != true) {
            playOrPauseFlow.value = true
        }
    }

    fun pauseProgress() {
        playOrPauseFlow.value = false
    }

    fun setCanGoCircular(canGoCircular: Boolean) {
        this.canGoCircular = canGoCircular
        // Disallowing pauses at once, but allowing again does not resume; startProgress must still
        // be called.
        if (!canGoCircular) {
            pauseProgress()
        }
    }

    internal var progress2 = 0F
    fun setProgress(value: Float) {
        // The play loop also accumulates into progress2, so setting it here moves the base for the
        // next tick.
        progress2 = value
        turnTableProgressFlow.value = value
    }

    /**
     * 超过圈数
     */
    var notyetTimes = 0

    fun resetValue() {
        turnTableNumFlow.value = 0
        setProgress(0F)
    }

    fun resetProgress() {
        // Re-enabling comes first so that the canGoCircular check in startProgress passes.
        setCanGoCircular(true)
        resetValue()
        startProgress()
    }

    private var pauseVIdeo = false
    val videoPushFlow = videoIDFlow.filterNotNull().filterAdID(this).onEach {
        Timber.d("筛选记过===${it}")
        // A true value pauses the turntable and false resumes it.
        if (it) {
            pauseProgress()
        } else {
            startProgress()
        }
    }


    /**
     * 转盘进度
     */
    val turnTableProgressFlow = MutableLiveData(0F)

    /**
     * 转了多少次
     */
    val turnTableNumFlow by lazy { MutableStateFlow(0) }

    /**
     * 暂停or开始
     */
    val playOrPauseFlow = MutableStateFlow(false)

    /**
     * 主线进度 startOrPause
     */
    val mainProcessFlow = playOrPauseFlow.transformLatest { isPlay ->
        while (isPlay) {
            // The loop only ends when transformLatest cancels it on a new play/pause value.
            progress2 += addCircleNum
            emit(progress2)
            delay(100)
        }
        // This is reached only when paused, and emits the progress held at that point.
        emit(progress2)
    }.specialMap(this)

    val autoShow = flow {
        // Each collector gets a single 1 after ten seconds.
        delay(10000L)
        emit(1)
    }
    internal val barrageTime = BusConfData.barrageTime

    /**
     * 弹幕开关
     */
    val barrageSwitch = MutableStateFlow(false)
    var barrageList: ArrayList<VmBarrage.Barrage> = ArrayList<VmBarrage.Barrage>()
    val showBarrageFlow = barrageSwitch.transformLatest<Boolean, Int> {
        SpecialBarrageFlatMapLatest(this, this@EntViewModel).emit(it)
    }.flatMapConcat {
        // Each Int's flow is collected to completion before the next Int is taken.
        flow { BarrageListFlow(it, this@EntViewModel).emitTo(this) }
    }.flowOn(Dispatchers.IO)
        .catch {

        }.catch {

        }
        .flowOn(Dispatchers.Main)

    /**
     * 请求转盘详情
     */
    val circleDetailFlow = apiRepository.circleRbDetail()
        .filterNotNull().onEach { circleDetail ->
            lunPanConfig.value = circleDetail
        }
    fun rewardCircle(
        failCall: () -> Unit,
        success: (EntCircleReward) -> Unit
    ) {
        launchUI {
            apiRepository.pushCircleRb().let {
                // The reward result is handed to its callbacks on the main thread.
                withContext(Dispatchers.Main) {
                    RewardCircleAction(it, failCall, success).execute()
                }
            }
        }
    }

    companion object {
        const val BARRAGE_DURATION_TIME = 9000
    }
}
