/*
 * Ad placement ids, each chosen between a test and a live value by AdManager.isTest() once, when
 * the object is initialized, so later test-mode changes are not reflected.
 */
package com.yt.hjsk.conf

import com.yt.hjsk.middleads.AdManager

object Pos {
    val SPLASH = if (AdManager.isTest()) 1001742 else 1004417

    val STATIC_IMAGE = if (AdManager.isTest()) 1001336 else 1004418

    /**
     * 「我的」 页面信息流广告
     */
    val PAGE_ME_IMAGE = if (AdManager.isTest()) 1001744 else 1004419

    /**
     * 激励视频_视频任务_展示视频
     */
    val VIDEO_TASK_VIDEO_OTHER = if (AdManager.isTest()) 1001745 else 1004420

    /**
     * 激励视频_视频任务_视频开屏
     */
    val SCREEN_ADS = if (AdManager.isTest()) 1001746 else 1004421

    /**
     * banner 广告
     */
    val BANNER_AD = if (AdManager.isTest()) 1001340 else 1004422

}
