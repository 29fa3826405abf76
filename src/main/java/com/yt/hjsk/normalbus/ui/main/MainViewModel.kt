/*
 * Holds the main screen's shared state as state flows and drives it through trigger pipelines.
 * Navigation codes go into goPageFlow and tab indexes go into tabPageSelect, while sound and
 * network calls are forwarded to apiRepository. Most pipelines follow one pattern: a switch flow
 * is set, the pipeline resets it so a later set counts as a new change, and flatMapLatest hands
 * off to a helper flow. When collected, messageFlow fills gameMessageValue, which many methods
 * read for server settings and otherwise treat as absent, using defaults or empty results.
 * Turntable progress runs from playOrPauseFlow through mainProcessFlow, which adds normalSpeed
 * every 100 ms and counts full 360-degree turns.
 */
package com.yt.hjsk.normalbus.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.base.bus.viewmodel.BaseMViewModel
import com.android.base.helper.I18nCalendar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yt.hjsk.App
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.net.model.BoxDetail
import com.yt.hjsk.aext.net.model.CashResult
import com.yt.hjsk.aext.net.model.GameMessage
import com.yt.hjsk.aext.net.model.MallTips
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.ui.djdetail.data.ReportCircleRb
import com.yt.hjsk.aext.ui.withdraw.data.GetBigRedbag
import com.yt.hjsk.aext.ui.withdraw.data.WithdrawCheck
import com.yt.hjsk.normalbus.helper.LiftManager
import com.yt.hjsk.normalbus.network.loader.LoaderApp
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.main.data.VideoData
import com.yt.hjsk.normalbus.ui.main.data.VideoDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import unnamed.LookVideoModel

class MainViewModel : BaseMViewModel() {

    /**
     * Target of every sound and network forwarder below; setYYSwitch and setMusicSwitch write its
     * switch fields directly.
     */
    val apiRepository = MainPageRepository()

    companion object {
        // Codes written into goPageFlow by goHome, startSplash, goLoginPage and goZhuXiao.
        const val PAGE_GO_HOME_FIRST = 0
        const val PAGE_GO_HOME = 1
        const val PAGE_GO_SPLASH = 2
        const val PAGE_GO_LOGIN = 3
        const val PAGE_GO_ZHUXIAO = 5

        const val BARRAGE_DURATION_TIME = 9000
    }

    /**
     * Starts at -1, so no page is requested until a go method runs. A StateFlow drops a value
     * equal to its current one, so calling goHome(false) twice in a row emits 1 only once.
     */
    val goPageFlow by lazy { MutableStateFlow(-1) }
    /**
     * Receives 0 from goPageHome, 2 from goHistory and 4 from goPageMine. The 4 matches
     * getMinePageNum, and -1 means no tab has been picked yet.
     */
    val tabPageSelect: MutableStateFlow<Int> by lazy { MutableStateFlow(-1) }

    fun goHistory() {
        tabPageSelect.value = 2
    }

    fun goPageHome() {
        tabPageSelect.value = 0
    }

    fun goPageMine() {
        tabPageSelect.value = 4
    }

    fun goHome(first: Boolean) {
        if (first) {
            goPageFlow.value = PAGE_GO_HOME_FIRST
        } else {
            goPageFlow.value = PAGE_GO_HOME
        }
    }

    fun startSplash() {
        goPageFlow.value = PAGE_GO_SPLASH
    }

    fun goLoginPage() {
        goPageFlow.value = PAGE_GO_LOGIN
    }

    fun goZhuXiao() {
        goPageFlow.value = PAGE_GO_ZHUXIAO
    }

    //设置音乐开关
    fun setYYSwitch(isOpened: Boolean) {
        // Writes switchStateMusic, a different repository field from the switchState that
        // setMusicSwitch writes, even though both carry the same label.
        apiRepository.switchStateMusic = isOpened
    }

    //设置音乐开关
    fun setMusicSwitch(isOpened: Boolean) {
        apiRepository.switchState = isOpened
    }

    /**
     * This and the following calls through autoStop only forward to apiRepository and add no state
     * or checks of their own.
     */
    fun playBtnClick() {
        apiRepository.playBtnClick()
    }

    fun openPop() {
        apiRepository.awardPop()
    }

    fun rewardMusic(){
        apiRepository.playBigRedbag()
    }

    fun withdrawSuccess() {
        apiRepository.withdrawSuccess()
    }

    fun playYanhua() {
        apiRepository.playYanhua()
    }
    fun cancelYanhua() {
        apiRepository.cancelYanhua()
    }

    fun playBgm() {
        apiRepository.playBgm()
    }

    fun cancelBgm() {
        apiRepository.cancelBgm()
    }

    fun playRedbagComing() {
        apiRepository.playRedbagComing()
    }

    fun playAnswerRight() {
        apiRepository.playAnswerRight()
    }

    fun playAnswerError() {
        apiRepository.playAnswerError()
    }

    fun autoCashSuccess() {
        apiRepository.autoCashSuccess()
    }

    fun mkyj() {
        apiRepository.mkyj()
    }

    fun autoStart() {
        apiRepository.autoStart()
    }
    fun autoStop() {
        apiRepository.autoStop()
    }

    /**
     * Awaits apiRepository.lookVideo with the same ecpm, desc and flags, then passes the result
     * and both callbacks to lookVideoPushResult. addRedBag and addMoney default to true.
     */
    fun lookVideoPush(
        ecpm: Int, desc: String,
        addRedBag: Boolean = true, addMoney: Boolean = true,
        failCall: () -> Unit, success: suspend CoroutineScope.(data: LookVideoModel) -> Unit
    ) {
        launchUI {
            val bcf = apiRepository.lookVideo(ecpm, desc, addRedBag, addMoney)
            // Moving to Dispatchers.Main makes lookVideoPushResult, and the callbacks it is given,
            // run on the main thread whatever dispatcher launchUI used.
            withContext(Dispatchers.Main) { lookVideoPushResult(this, bcf, addRedBag, addMoney, failCall, success) }
        }
    }

    /**
     * Uses the last entry of autoSets as the threshold and fires only when huadongNum is strictly
     * greater. With autoSets [3, 5], huadongNum 5 does nothing and 6 sets startAutoCash, which
     * starts autoCashFlow. A missing message or empty autoSets does nothing.
     */
    fun startAutoCash() {
        val autoLevelNum = gameMessageValue.value?.autoSets?.lastOrNull()
        Timber.d(TAG, "选集===${autoLevelNum}==${BusLocalData.huadongNum}")
        if (autoLevelNum != null && BusLocalData.huadongNum > autoLevelNum) startAutoCash.value = true
    }


    /**
     * Null until messageFlow emits, then set from the message's userAmount.
     */
    val redBagAmountFlow by lazy { MutableStateFlow<Long?>(null) }


    /**
     * Null until messageFlow emits, then set from userMoney, not userAmount.
     */
    val goldAmountFlow by lazy { MutableStateFlow<Long?>(null) }


    val levelFlow = MutableStateFlow<Int>(0)

    /**
     * Replaced as a whole by the djHisDataFlow collector each time the history source emits.
     */
    val djHistoryList: MutableStateFlow<List<DjHisData>> by lazy {
        MutableStateFlow(emptyList())
    }

    /**
     * Linear scan that returns the first entry whose djData.id matches, or null for an empty list
     * or no match.
     */
    fun findDjHDataById(id: String): DjHisData? {
        if (djHistoryList.value.isNullOrEmpty()) return null
        for (djData in djHistoryList.value) {
            if (djData.djData.id == id) return djData
        }
        return null
    }

    /**
     * Caps the list at homeHistoryVideo, or 100 when no message has arrived. With 130 entries and
     * a cap of 100 it returns the first 100, and with 40 entries it returns all 40. subList
     * returns a view over the current list, not a copy.
     */
    fun getHomeHistoryVideo(): List<DjHisData> {
        val maxNum= gameMessageValue.value?.homeHistoryVideo ?: 100
        if(djHistoryList.value.isNullOrEmpty()) return emptyList()
        val allData=djHistoryList.value
        return allData.subList(0,if (allData.size<=maxNum) allData.size else maxNum)

    }

    /**
     * Because flowOn comes after onEach, both the producer and the write into djHistoryList run on
     * Dispatchers.IO. launchIn starts collecting as soon as the view model is built, and the job
     * ends when viewModelScope is cancelled.
     */
    val djHisDataFlow: Job = flow<List<DjHisData>> {
        djHisDatatFlowCollect(this)
    }.onEach {
        djHistoryList.value = it
    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

    //可领取的红包
    val boxFlow = MutableStateFlow<BoxDetail?>(value = null)

    /**
     * An empty stored string yields an empty list without parsing. Otherwise the anonymous
     * TypeToken subclass keeps the List<VideoDuration> element type that erasure would drop, so
     * Gson builds VideoDuration objects.
     */
    private fun getVideoDurationList(): List<VideoDuration> {
        val serverVideoDrationList = BusLocalData.videoDurationList
        return if (serverVideoDrationList.isEmpty()) emptyList()
        else {
            Gson().fromJson<List<VideoDuration>>(serverVideoDrationList, object : TypeToken<List<VideoDuration>>() {}.type)
        }
    }

    //视频播放进度
    val djDrationListFlow: MutableStateFlow<List<VideoDuration>> by lazy {
        // Read from local storage only on first access; every change is written back through
        // saveList.
        MutableStateFlow(getVideoDurationList())
    }

    //记录视频时长
    fun addDurationData(videoData: VideoDuration) {
        // Nothing is recorded when a circleRedBag exists with isShow false. A null message or null
        // circleRedBag still records.
        val videoGameMsg = gameMessageValue.value
        if (videoGameMsg?.circleRedBag != null && !(videoGameMsg?.circleRedBag?.isShow ?: true)) {
            return
        }
        val dvList = djDrationListFlow.value.toMutableList()
        val isTrue = dvList.find { it.id == videoData.id }
        // A matching id is summed into the existing object in place, so 30 stored plus 10 gives
        // 40. That object is shared with the previous list, because only the list itself was
        // copied. An unknown id is appended.
        if (isTrue != null) {
            //存在
            isTrue.addDuration += videoData.addDuration
        } else {
            dvList.add(videoData)
        }
        djDrationListFlow.value = dvList
        saveList()
    }

    /**
     * Three coroutines on Dispatchers.Default start together, and each later step is handed the
     * Deferred of the one before, so it can await that result. maxNum is read here on the caller's
     * thread, before any of them run.
     */
    fun addHData(djHData: DjHisData) {
        //历史数据最多保存的条数，默认100条
        val maxNum=gameMessageValue.value?.maxHistory ?: 100
        viewModelScope.async(Dispatchers.Default) {
            addHDataCheck(djHData)
        }.let {
            viewModelScope.async(Dispatchers.Default) {
                addHDataSave(it,djHData,this@MainViewModel)
            }
        }.let {
            viewModelScope.launch(Dispatchers.Default) {
                addHDataLoad(it,maxNum,this@MainViewModel)
           }
        }

    }


    /**
     * Serialises the whole current list and overwrites the stored string each time; there is no
     * partial update.
     */
    private fun saveList() {
        val newStr = Gson().toJson(djDrationListFlow.value)
        BusLocalData.videoDurationList = newStr
    }

    //查找该视频播放数据
    fun findVideoData(id: String): VideoDuration? {
        return djDrationListFlow.value.find { it.id == id }
    }

    /**
     * Gate for the turntable, set only through setCanGoCircular. It is read by startProgress and
     * on every tick of mainProcessFlow's loop.
     */
    private var canGoCircular: Boolean = true

    //轮播间隔
    var turnType: Int = 1

    //速度
    var normalSpeed: Float = 4f

    //进度的总次数
    var targetCycle: Int = 3

    fun initTurnData(detail: GameMessage.CircleRedBag.CircleDetail) {
        // At one tick per 100 ms and 360 degrees per turn, 36 / timeCircle makes a turn last
        // timeCircle seconds. For timeCircle 9 that is 4 degrees per tick, so 90 ticks or 9 s. A
        // value of 0 gives speed 0, and the ticker keeps running without moving.
        normalSpeed = if (detail.timeCircle == 0) 0f else 36f / detail.timeCircle
        targetCycle = detail.target
    }

    /**
     * Trigger for videoPushFlow, which puts it back to null after each item; filterNotNull skips
     * that null.
     */
    val videoIDFlow by lazy {
        MutableStateFlow<VideoData?>(null)
    }

    //轮播视频开始
    val videoPushFlow: Flow<Boolean> = videoIDFlow.onEach {
        }.filterNotNull()
                .map {
                    // A different video restarts the turntable from zero, because resetProgress
                    // opens the gate, clears the counts and starts, and the result is true.
                    if (!(it.isSameVideoId)) {
                        //重置进度条
                        resetProgress()
                        true
                    } else {
                        // For the same video the result is true only when isVideoPause is set and
                        // the CircularPraseAdJob reports cancelled after join(it.startTime)
                        // returns; otherwise false pauses progress.
                        var videoPlayResult = false

                        if (isVideoPause) {
                            val goInterVal = CircularPraseAdJob()
                            goInterVal.start()
                            goInterVal.join(it.startTime)
                            if (goInterVal.isCancelled) videoPlayResult = true
                        }
                        videoPlayResult
                    }
                }.onEach {
                    Timber.d("筛选记过===$it")
                    if (it) {
                        startProgress()
                    } else {
                        pauseProgress()
                    }
                    // Resetting to null lets an equal VideoData be pushed again, since a StateFlow
                    // would drop a value equal to the one it holds.
                    videoIDFlow.value = null
                }

    /**
     * LiveData's value setter must run on the main thread. setProgress writes it, so
     * mainProcessFlow and resetValue have to be collected or called there.
     */
    val turnTableProgressFlow = MutableLiveData<Float>(0f)

    //普通的
    val turnTableNumFlow by lazy {
        // Number of completed turns, incremented by mainProcessFlow and set back to 0 by
        // resetValue.
        MutableStateFlow<Int>(0)
    }
    var addCircleNum: Float = 0f

    //进度的播放暂停
    val playOrPauseFlow = MutableStateFlow<Boolean>(false)

    //转盘进度，每个周期按速度累加，满一圈后计数加一
    val mainProcessFlow: Flow<Int> = playOrPauseFlow.flatMapLatest { isPlay ->
        flow {
            // flatMapLatest cancels the previous ticker whenever playOrPauseFlow changes, so at
            // most one loop runs; false yields an empty flow. canGoCircular and normalSpeed are
            // read on every pass, so changing them takes effect on the next tick.
            while (isPlay && canGoCircular) {
                delay(100)
                emit(normalSpeed)
            }
        }
    }.map {
        // Builds on progress2, not addCircleNum. From 350 at speed 4 the next angle is 354. From
        // 358 it is 362, which passes 360, so the angle drops to 0 (the overshoot is discarded)
        // and the count goes up by one. The count is emitted on every tick, repeats included.
        addCircleNum = progress2 + it
        if (addCircleNum >= 360f) {
            addCircleNum = 0f
            turnTableNumFlow.value = turnTableNumFlow.value + 1
        }
        setProgress(addCircleNum)
        turnTableNumFlow.value
    }


    fun startProgress() {
        // A closed gate makes this a no-op, so progress can only start after setCanGoCircular has
        // opened it.
        if (!canGoCircular) return
        playOrPauseFlow.value = true
    }

    fun pauseProgress() {
        playOrPauseFlow.value = false
    }

    fun setCanGoCircular(b: Boolean) {
        // Opens only when b is true and the server's circleRedBag.isShow is true; a null message
        // keeps it closed. Closing it also pauses the ticker.
        canGoCircular = b && (gameMessageValue.value?.circleRedBag?.isShow ?: false)
        if (!canGoCircular) pauseProgress()
    }

    //进度数值
    var progress2: Float = 0f

    fun setProgress(progress: Float) {
        // Keeps progress2, the base for the next tick, in step with the displayed LiveData value.
        progress2 = progress
        turnTableProgressFlow.value = progress
    }

    //重置转盘数值
    fun resetValue() {
        turnTableNumFlow.value = 0
        setProgress(0f)
    }


    //重置进度
    fun resetProgress() {
        // The gate is set first so the startProgress at the end can pass. If isShow is false the
        // counts are still cleared, but the start is skipped.
        setCanGoCircular(true)
        resetValue()
        startProgress()
    }

    var lunType: Int = 0

    /**
     * Only read here, by videoPushFlow, when the same video continues.
     */
    var isVideoPause: Boolean = false

    val pushCircleRbSwitch by lazy {
        // -1 is idle; circleFlow reacts only to the value 3.
        MutableStateFlow<Int>(-1)
    }

    //记录每次进度条循环完成显示红包
    val circleFlow: Flow<ReportCircleRb> = pushCircleRbSwitch
                .onEach {
                }
        .filter{  it == 3 }
        .flatMapLatest {
            loadReportCircleFlow(it)
        }
                .onEach {
                    // Putting the switch back to -1 after each result lets a later 3 count as a
                    // new change.
                    pushCircleRbSwitch.value = -1
                }

    /**
     * Same Deferred hand-off as addHData: the check runs first as async, and its Deferred is
     * passed to the four-argument pushHit overload launched on Dispatchers.Default.
     */
    fun pushHit(djId: String, djNumber: Int, djName: String) {
        Timber.d(TAG, "埋点上报==${djId}__${djNumber}__${djName}")
        viewModelScope.async(Dispatchers.Default) {
            pushHitJobCheck(djId, djNumber)
        }.let {
            viewModelScope.launch(Dispatchers.Default) {
                pushHit(it, djId, djNumber, djName)
            }
        }
    }

    //游戏状态监听，视频播放 暂停 红包状态  等
    val gameInfoSwitchFlow = MutableStateFlow<Boolean>(false)

    /**
     * Latest server message, null until messageFlow's first item has been collected; most
     * server-driven getters read it.
     */
    val gameMessageValue = MutableStateFlow<GameMessage?>(null)

    /**
     * Only true passes; the switch is at once reset to false so the next true triggers a new load.
     * flatMapLatest cancels an unfinished load when re-triggered. Nothing runs unless this flow is
     * collected.
     */
    val messageFlow: Flow<GameMessage> = gameInfoSwitchFlow
            .filterNot { !it }
            .onEach { gameInfoSwitchFlow.value = false }
            .flatMapLatest { loadGameMessageFlow() }.filterNotNull()
            .onEach {
                BusLocalData.redbagShowLimit = it.showMoneyLimit
                redBagAmountFlow.value = it.userAmount
                goldAmountFlow.value = it.userMoney
                gameMessageValue.value = it
                boxFlow.value = it.boxDetail
                // Runs on every message, so the turntable speed follows the newest timeCircle from
                // the next tick on.
                initTurnData(it.circleRedBag.circleDetail)
            }.flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)

    val homePageScrollTop by lazy {
        MutableStateFlow<Pair<Boolean, Boolean>>(Pair(true, false))
    }

    val homePageViewPagerPosition = MutableStateFlow<Int>(0)

    /**
     * sexType 1, 2 or 3 picks categorySort1, 2 or 3; any other value or a missing list gives an
     * empty list.
     */
    fun getTabs(): List<String> {
        return when (BusLocalData.sexType) {
            1 -> gameMessageValue.value?.sexRecommendCsj?.categorySort1 ?: emptyList()
            2 -> gameMessageValue.value?.sexRecommendCsj?.categorySort2 ?: emptyList()
            3 -> gameMessageValue.value?.sexRecommendCsj?.categorySort3 ?: emptyList()
            else -> emptyList()
        }
    }

    fun getSelectedRecommendList(): Map<String, List<String>> {
        return gameMessageValue.value?.sexRecommendCsj?.categoryRecommendList ?: emptyMap()
    }

    /**
     * Takes the first and second item of each tab's list that has more than two items, all firsts
     * before all seconds, then appends "推荐" plus sexType, with 0 mapped to 3. For tabs A
     * [a1,a2,a3] and B [b1,b2,b3] with 推荐1 [a1,x], distinct leaves [a1,b1,a2,b2,x].
     */
    fun getRecommendForSex(): List<String> {
        val allList = ArrayList<String>()
        val firstList = ArrayList<String>()
        val secondList = ArrayList<String>()
        val tabs = getTabs()
        val selectedRecommendList = getSelectedRecommendList()
        for (tab in tabs) {
            if (selectedRecommendList.containsKey(tab) && (selectedRecommendList[tab]?.size ?: 0) > 2) {
                val first = selectedRecommendList[tab]!![0]
                val second = selectedRecommendList[tab]!![1]
                firstList.add(first)
                secondList.add(second)
            }
        }
        allList.addAll(firstList)
        allList.addAll(secondList)
        allList.addAll(getRecommendForSex(if (BusLocalData.sexType == 0) 3 else BusLocalData.sexType))
        val result = allList.distinct()
        Timber.d(TAG, "推荐的数据流id==$result")
        return result
    }

    /**
     * Swaps 1 and 2 and uses 3 for anything else, so every sexType outside 1 and 2 shares the 推荐3
     * list.
     */
    fun getOtherRecommendForSex(): List<String> {
        return getRecommendForSex(
            when (BusLocalData.sexType) {
                1 -> 2
                2 -> 1
                else -> 3
            }
        )
    }

    fun getRecommendForSex(type: Int): List<String> {
        // The key is the literal 推荐 followed by the number, so type 2 looks up "推荐2"; a missing
        // key gives an empty list.
        return if (gameMessageValue.value?.sexRecommendCsj?.categoryRecommendList?.containsKey("推荐$type") == true) {
            gameMessageValue.value?.sexRecommendCsj?.categoryRecommendList?.get("推荐$type") ?: emptyList()
        } else emptyList()
    }

    fun getSexNanIntro(): String {
        val categorySort1 = gameMessageValue.value?.sexRecommendCsj?.categorySort1 ?: emptyList()
        // Skips the first two entries and joins at most the next three with "、". Seven entries
        // give entries 2 to 4, four entries give 2 and 3, and two or fewer give the fixed fallback
        // text.
        return if (categorySort1.size > 5) categorySort1.subList(2, 5).joinToString("、") { it }
        else if (categorySort1.size > 2) categorySort1.subList(2, categorySort1.size).joinToString("、") { it }
        else "战神、逆袭、赘婿"
    }

    fun getSexNvIntro(): String {
        // Same slicing as getSexNanIntro, applied to categorySort2 with its own fallback text.
        val categorySort2 = gameMessageValue.value?.sexRecommendCsj?.categorySort2 ?: emptyList()
        return if (categorySort2.size > 5) categorySort2.subList(2, 5).joinToString("、") { it }
        else if (categorySort2.size > 2) categorySort2.subList(2, categorySort2.size).joinToString("、") { it }
        else "现言、古言、幻想"
    }

    //准新人 视频标题
    fun manageCheckFirst(): String {
        // Returns the key of the first videoByChannel entry, in the map's iteration order, holding
        // a prefix of AppInfoData.oldChannel. That requires isStart set, a condition present, a
        // positive userCreateTime not earlier than condition.startTime, and the last digit of
        // UserData.userId in endNum. Otherwise it returns "", and a missing create time of -1
        // fails the positive check.
        val firstComingInter = gameMessageValue.value?.firstComingShow
        val userCreateTime = gameMessageValue.value?.userCreateTime ?: -1L
        if (firstComingInter == null || !firstComingInter.isStart) return ""

        val firstComingInterVal = firstComingInter.condition
        Timber.d(TAG, "配置想==${firstComingInterVal}")
        if (firstComingInterVal != null) {
            val startTimeInt = I18nCalendar().parseDate2ms(firstComingInterVal.startTime)
            val isBt = I18nCalendar(userCreateTime).notEarlierThan(startTimeInt)
            if (userCreateTime > 0 && isBt) {
                //满足创建时间
                val isFirstCheckLastNum = firstComingInterVal.endNum.contains(UserData.userId.last().digitToInt())
                if (isFirstCheckLastNum) {
                    val channel = firstComingInter.videoByChannel
                    Timber.d(TAG, "是否匹配到渠道11==${channel}")

                    if (channel != null) {
                        channel.forEach {
                            val isCheckChecnnel = it.value.firstOrNull { qdNum ->
                                AppInfoData.oldChannel.startsWith(qdNum)
                            }
                            if (isCheckChecnnel != null) {
                                Timber.d(TAG, "是否匹配到渠道22==${isCheckChecnnel}==${it.key}")
                                return@manageCheckFirst it.key
                            }
                        }
                    }
                }
            }
        }
        return ""
    }

    fun pushSelectCash(type: Int, success: () -> Unit) {
        launchUI {
            val result = apiRepository.pushSelectCash(type)
            // Same main-thread hand-off as lookVideoPush: the result, the success callback and the
            // type go to the three-argument pushSelectCash overload.
            withContext(Dispatchers.Main) { pushSelectCash(result, success, type) }
        }
    }

    //上报本次启动后的使用时长（秒）
    fun pushCashTime() {
        val liftManager: LiftManager? = App.liftManager
        // With no LiftManager the start falls back to 0, making useTime equal to
        // System.currentTimeMillis(). Integer division truncates, so 125400 ms reports 125.
        val startTime = liftManager?.getAppStartTime() ?: 0L
        val useTime = System.currentTimeMillis() - startTime
        LoaderApp.instance.pushLastTime(useTime / 1000).subscribe()
    }

    /**
     * 4 is the same index goPageMine writes into tabPageSelect.
     */
    fun getMinePageNum() = 4
    fun getTaskPageNum() = 3

    //短剧
    fun getRecommendNum() = 1

    val jzTokenSwtich by lazy {
        MutableStateFlow<Boolean>(false)
    }
    var retryTokenNum = 0

    /**
     * Passes each true and puts the switch back to false, so the next true emits again; the
     * emitted value is always true.
     */
    val jzTokenFlow: Flow<Boolean> = jzTokenSwtich.filter {
            it
        }.onEach {
            jzTokenSwtich.value = false
        }

    val startAutoCash = MutableStateFlow<Boolean>(false)

    val autoCashFlow: Flow<CashResult> = startAutoCash
                .filter {
                    it
                }
                .map {
                    // The timeout only bounds the wait for the main-thread award sound. Its result
                    // is dropped and the trigger value passes on.
                    withTimeoutOrNull(1000) {
                        showAwardPop()
                    }
                    it
                }
                .onEach { startAutoCash.value = false }
                .filter {
                    it
                }
                .flatMapLatest {
                    loadAutoCashFlow()
                }
                .flatMapLatest {
                    if (it == null) {
                        flow { emit(null) }
                    } else {
                        loadRightFlow(it)
                    }
                }
                .filterNotNull()
                .filter {
                    it != null
                }.flatMapLatest {
                    flow {
                        // This calls again after a short wait until a non-null result comes back,
                        // then emits it once and completes.
                        while (true) {
                            // firstOrNull takes the helper's first item and cancels the rest. If
                            // the helper completes without emitting, the loop waits one second and
                            // calls again. A new trigger upstream cancels this loop through
                            // flatMapLatest.
                            val cashDatas = loadAutoCashFlow2(it)
                            if (cashDatas != null) {
                                emit(cashDatas)
                                break
                            }
                            delay(1000)
                        }
                    }
                }

    val bigRedbagSwitch = MutableStateFlow<Boolean>(false)

    //大额红包检查
    val bigRdbagCheckFlow: Flow<GetBigRedbag> = bigRedbagSwitch
                .filter {
                    it
                }
                .flatMapLatest {
                    loadWithdrawCheckFlow()
                }
                .onEach { bigRedbagSwitch.value = false }
                .filterNotNull()
                .filter {
                    it != null
                }
                .flatMapLatest {
                    loadBigRedbagFlow(it)
                }
                .filterNotNull()
                .filter {
                    it != null
                }

    // The flatMapLatest steps above, each handed on to the helper that holds its body.
    private fun loadReportCircleFlow(type: Int) = flow<ReportCircleRb> { MainViewModelFlatMapLatest2(this@MainViewModel)(this, type) }
    private fun loadGameMessageFlow() = flow<GameMessage> { MainViewModelFlatMapLatest3(this@MainViewModel)(this, true) }
    private fun loadAutoCashFlow() = flow<Any> { MainViewModelFlatMapLatest4(this@MainViewModel)(this, true) }
    private fun loadRightFlow(pushLastTimeTrip: Any): Flow<MallTips?> = MainViewModelSpecialFilter5(flow { MainViewModelFlatMapLatest5(this@MainViewModel)(this, pushLastTimeTrip) })
    /**
     * Suspends until the helper's first CashResult, or returns null if the helper completes
     * without emitting.
     */
    private suspend fun loadAutoCashFlow2(tips: MallTips) = flow<CashResult> { MainViewModelFlatMapLatest6(this@MainViewModel)(this, tips) }.firstOrNull()
    private fun loadWithdrawCheckFlow() = MainViewModelSpecialFilter7(flow { MainViewModelFlatMapLatest7(this@MainViewModel)(this, true) })
    private fun loadBigRedbagFlow(check: WithdrawCheck) = MainViewModelFilterFlow8(flow { WithdrawBigRbFlatMapLatest(this@MainViewModel)(this, check) })

    // Plays the award sound before an automatic cash-out.
    private suspend fun showAwardPop() = withContext(Dispatchers.Main) { openPop() }
}
