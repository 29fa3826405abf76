package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

/**
 * 收徒轮播：某人邀请了几位好友，得到多少钱
 */
class VmCarousel : BaseVm() {
    var nickName = ""
    var friendNum = 0
    var money = ""
}
