/*
 * Starts the task page's rewarded video ad through AdVideo; when it reports back, lookVideoPush
 * either refreshes and toasts "video played too often, try later" or applies the doubled reward.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.helper.Toast
import com.yt.hjsk.R
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.middleads.base.AdVideo

class VideoAdLauncher(private val fragment: TaskFragment): ()-> Unit {
    override fun invoke() {
        // needShowLoadDialog is forwarded unchanged; the trailing lambda passes one result to
        // goDoubleVIdeos, then its moneyDetail to changeGoldNum.
        AdVideo.with(fragment.mActivity, "翻倍看广告", 0, Pos.VIDEO_TASK_VIDEO_OTHER) { needShowLoadDialog ->
            fragment.mainViewModel.lookVideoPush(needShowLoadDialog, "videos", true, true, {
                fragment.refreshData()
                Toast.show("视频播放频繁，请稍后再试")
            }) {
                //翻倍金币
                fragment.goDoubleVIdeos(it)
                //加载内容显示
                fragment.changeGoldNum(it.moneyDetail)
            }
        }.setSkipCall { d ->
            //提示跳过广告
            Toast.show(fragment.mActivity.resources.getString(R.string.str_skip_video))
        }.setTimeIllegalCall {
        }.errorCall {
        }.load("")

    }
}
