/*
 * Holds the game configuration as one immutable data class whose properties all have defaults, so
 * an instance can be built with no arguments, and any field left unset keeps its listed value. The
 * nested types CircleRedBag, CircleDetail and SexRecommend also default every field, down to
 * zeros, false or empty collections. The nested types and GameMessage itself all extend BaseVm.
 * optionType is the only var, so it alone can be reassigned after construction, and
 * firstComingShow, autoSets and optionType are nullable and start as null.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

//游戏配置
data class GameMessage(
    val redBagDecimalShow : RedBagDecimalShow = RedBagDecimalShow(),
    val boxDetail: BoxDetail = BoxDetail(),
    /** 用户保存本地的金币数量, 大于该值用户可以提现*/
    val userAmount: Long = 0,
    val userMoney: Long = 0,
    val circleRedBag: CircleRedBag = CircleRedBag(),
    val isAwardNewPeople: Boolean = false,
    /** 首次来首页*/
    val firstComingShow: FirstComingShow? = null,
    /** 用户创建时间毫秒值*/
    val userCreateTime: Long = 0L,
    /** ocr 中视频名称最大长度*/
    val videoNameMax: Int = 5,
    /** 在用户还未低于该值时, 可以开宝箱, 过了该值可以去会员列表, 随后展示广告*/
    val boxValueRange: List<Long> = listOf(1000L, 2000L),
    /** (解锁视频时产生) 解锁单个视频数量, 达到多少个结束广告.*/
    val unlockuVideoShowAward: List<Long> = listOf(1000L, 2000L),

    /** 激励广告每天观看次数*/
    val adUnlockVideoNum: Int = 3,
    /** 广告每天展示次数*/
    val adVideoNums: Int = 3,

    /** 单个视频解锁是几的倍数*/
    val homeImgAdRows: List<Int> = listOf(1,2),

    /** 视频数字集数每页个数*/
    val numberSets: Int = 20,
    /** 广告渠道检查, 如果在检查中就不加载广告*/
    val channelCheck: List<String> = emptyList(),
    /** 倒序以此获取到历史信息的最大数 */
    val maxHistory: Int = 100,

    /** 最近播放多少个视频以上才去展示楼栋 */
    val homeHistoryVideo: Int = 3,
    /** 性别推荐 性别1 男 性别2 女*/
    val sexRecommendCsj: SexRecommend = SexRecommend(),

    /** 即将上线场景 */
    val hotTable: Map<String, Int> = emptyMap(),
    /** 左侧广告默认索引 */
    val defaultHot: Int = 1,

    /** 推荐搜索语言置后 */
    val recommendIntroM: Int = 2,

    val hotSearch: List<String> = emptyList(),

    val autoWithdrawBool: Boolean = false,
    val autoSets: List<Int>? = null,
    // 0:默认 1：B 结果页按钮变更 A:结果页样式改变
    var optionType: Int? = null,
    val delayHandSelect: Int = 2,
    val showMoneyLimit: Int=10000,
    val autoAb:Int=0 // 0 全部 1 A 3 B 2:AB

) : BaseVm(){

    /** 这个里面是几位小数*/
    class RedBagDecimalShow() : BaseVm()

    /**
     * Pairs a show flag with a CircleDetail; a default instance has isShow false and a
     * CircleDetail whose fields are both 0.
     */
    data class CircleRedBag(
        val isShow: Boolean = false,
        val circleDetail: CircleDetail = CircleDetail()
    ) : BaseVm() {
        /**
         * As a data class, two instances are equal only when timeCircle and target both match, and
         * both default to 0.
         */
        data class CircleDetail(
            val timeCircle: Int = 0,
            val target: Int = 0
        ) : BaseVm()
    }

    /**
     * The three ordered category lists and the per-category map all default to empty, so a default
     * instance carries no ordering for any group.
     */
    data class SexRecommend(
        /**这个男性用户推荐顺序*/
        val categorySort1: List<String> = emptyList(),
        /** 这个是女性用户推荐的顺序*/
        val categorySort2: List<String> = emptyList(),
        /** 这个是其他用户可以忽略*/
        val categorySort3: List<String> = emptyList(),
        /** 刷首页的时候根据展示的分类进行推荐（每个分类固定展示，缓存为本地分页）*/
        val categoryRecommendList: Map<String, List<String>> = emptyMap(),
    ) : BaseVm()
}
