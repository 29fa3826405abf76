/*
 * Contract for a downloadable app item: it reports an int source (SRC_ constants are declared
 * alongside), a wake interval, package name, download URL and award flag, receives activate,
 * download, finish, install and open events, takes an IUiChange listener, and exposes a Call for
 * its downloaded state.
 */
package com.meltezo.adsdkgroup.inter;

import com.android.base.utils.Call;

/**
 * <p>Description  : 下载接口.</p>
 */
public interface IDown {

    int SRC_GDT = 1;
    int SRC_API = 2;
    int SRC_TASK = 3;
    int SRC_BD = 4;
    int SRC_WANDOUJIA = 5;
    int SRC_TORCH = 6;
    int SRC_TT = 7;
    int SRC_TBS = 8;
    int SRC_CBX = 9;//超变现

    int source();

    /**
     * app唤醒时间间隔
     */
    int interval();

    /**
     * 下载包名
     */
    String packageName();

    /**
     * 设置下载包名
     */
    void setPackageName(String url);

    /**
     * 获取下载地址
     */
    String downloadUrl();

    /**
     * 是否有奖励
     */
    boolean hasAward();

    /**
     * 唤醒
     */
    void onActivate();

    /**
     * 下载
     */
    void onDownload();

    /**
     * 下载完成
     */
    void onDownloadFinish();

    /**
     * 安装
     */
    void onInstalled();

    void onOpen();

    /**
     * 是否已下载
     */
    boolean isDownloaded();

    void uiChange(IUiChange iUiChange);

    Call downloadedCall();
}
