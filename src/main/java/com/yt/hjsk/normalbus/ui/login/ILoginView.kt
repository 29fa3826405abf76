package com.yt.hjsk.normalbus.ui.login

/**
 * 视图
 */
interface ILoginView {
    /**
     * 去首页
     */
    fun goMain()

    /**
     * 显示等待状态
     */
    fun showLoading()

    /**
     * 隐藏等待状态
     */
    fun hideLoading()

}
