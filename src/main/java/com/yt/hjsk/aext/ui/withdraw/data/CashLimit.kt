/*
 * Carries withdrawal-limit state: login, sign-in and video counts, a level table, progress of two
 * video tasks and today's limit flag. Every field has a default, so an absent value becomes zero,
 * false or empty.
 */
package com.yt.hjsk.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

data class CashLimit(
        val userLogin: Int = 0, //每日登录次数
        val signDays: Int = 0, //用户连续签到天数
        val shortVideoNum: Int = 0, //用户拥有的视频个数
        val signCondition: Int = 0, //签到目标
        val levelConf: List<LevelConf> = listOf(),
        val shortVideoLevelDetail: ShortVideoLevelDetail = ShortVideoLevelDetail(),//短视频任务进度
        val userVideoDaily: Int = 0, //每日上传个数
        val activeDetail: ActiveDetail = ActiveDetail(),//视频投稿任务进度
        val dailyWithdrawByAll: Map<String,String> = mapOf(),//竞争对手列表
        var todayLimit: Boolean = false, //今日是否达到提现上线
        var redBag: Long = 0L, //提现成功红包数
) : BaseVm() {
    data class LevelConf(
            val level: Int = 0,
            val num: Int = 0,
    ) : BaseVm()

    data class ShortVideoLevelDetail(
            val curLevel: Int = 0, //当前等级
            val maxLevel: Boolean = false, //是否满级
            val targetVideo: Int = 0,  //目标视频数
            val userVideoCount: Int = 0, //当前拥有视频数
    ) : BaseVm()

    /**
     * Same fields as ShortVideoLevelDetail, yet a separate type, so one cannot stand in for the
     * other.
     */
    data class ActiveDetail(
            val curLevel: Int = 0, //当前等级
            val maxLevel: Boolean = false, //是否满级
            val targetVideo: Int = 0,  //目标视频数
            val userVideoCount: Int = 0, //当前拥有视频数
    ) : BaseVm()
}
