/*
 * Shows pushed barrage lists: each non-empty list cancels pending posts, adds its first entry at
 * once and its second 3000 ms later, and never shows entries past the second.
 */
package com.yt.hjsk.aext.ui.ent

import com.yt.hjsk.conf.HMarket
import kotlinx.coroutines.flow.collectLatest

//获取弹幕通知列表推送
suspend fun EntFragment.observeShowBarrage() {
    pageViewModel.showBarrageFlow.collectLatest {
        // Skipped before any cleanup when HMarket.disallowAll() is true, so an earlier pending
        // post still fires.
        if (HMarket.disallowAll()) return@collectLatest

        if (it.isEmpty()) return@collectLatest
        //弹幕通知列表推送
        handlerBarrage.removeCallbacksAndMessages(null)

        //先立即添加第一条
        mBinding.barrageView.addDanmu(
            creatDanmuText(it[0].name, it[0].cash),
            it[0].avatar
        )
        //隔一段时间再次添加
        if (it.size > 1) {
            // If another list arrives within 3000 ms, its removeCallbacksAndMessages drops this
            // pending second entry.
            handlerBarrage.postDelayed({
                mBinding.barrageView.addDanmu(
                    creatDanmuText(it[1].name, it[1].cash),
                    it[1].avatar
                )
            }, 3000L)
        }

    }
}
