package com.android.base.helper;

/**
 * App 启动相关流程时间记录
 *
 */
public class HAppInitTime {
    /**
     * 应用程序启动并的时刻
     */
    public static long appStart;

    /**
     * 应用程序已经完全初始化结束时刻,包含闪屏时间
     */
    public static long appEnd;

    /**
     * 闪屏页面开始启动时刻
     */
    public static long welStart;

    /**
     * 闪屏页面启动完毕时刻
     */
    public static long welEnd;

    /**
     * 广告页面加载开始时刻
     */
    public static long adStart;

    /**
     * 闪屏页面启动并显示的时刻
     */
    public static long actStart;

    /**
     * 闪屏页面后的第一个页面显示时刻
     */
    public static long actEnd;
}
