package com.meltezo.adsdkgroup.inter;

import java.util.List;

/**
 * <p>Description  : 辅助接口.</p>
 */
public interface RunningService<T> {

    /**
     * 获取正在运行的app
     */
    List<T> getRunningApps(); //获取当前运行的App

    /**
     * 获取顶层运行App的包名
     */
    String getTopRunningPackage() throws Exception;

    /**
     * 是否存在指定包名的App在运行
     */
    boolean isCompetitionRunning(String[] appNames);

    /**
     * 包名是否存在
     */
    boolean isHit(T anApp, String appNama);
}
