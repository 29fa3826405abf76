/*
 * Holds the string keys for app events; each value is spelled exactly like its constant name, so
 * two keys can match only if their names do.
 */
package com.yt.hjsk.normalbus.const_

object EventBus {
    //登录成功
    const val EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS"

    //余额更新
    const val EVENT_UPDATE_CASH="EVENT_UPDATE_CASH"

    //用户数据更新广播
    const val EVENT_REFRESH_USER="EVENT_REFRESH_USER"

    const val EVENT_GO_DETAIL="EVENT_GO_DETAIL"
    const val EVENT_BACK_DETAIL="EVENT_BACK_DETAIL"

    const val EVENT_GO_TASK="EVENT_GO_TASK"

    // 刷新主页数据
    const val EVENT_REFRESH_HOME_DATA="EVENT_REFRESH_HOME_DATA"

    const val EVENT_FIRST_DRAMA="EVENT_FIRST_DRAMA"

    /**
     * The key text keeps the EVNT spelling as well, so any code that compares against a literal
     * string must use that exact text.
     */
    const val EVNT_BOX_CALL="EVNT_BOX_CALL"
    const val EVNT_BOX_CALL_BACK="EVNT_BOX_CALL_BACK"

    const val EVENT_BOX_AWARD="EVENT_BOX_AWARD"

    const val EVENT_CHANGE_DM="EVENT_CHANGE_DM"

    //初始化消息
    const val EVENT_INIT_MESSAGE="EVENT_INIT_MESSAGE"

    //加载完成
    const val EVENT_LOAD_FINISH="EVENT_LOAD_FINISH"
    //重新加载
    const val EVENT_LOAD_LOAD="EVENT_LOAD_LOAD"

    const val EVENT_SHOW_SELECT_CASH="EVENT_SHOW_SELECT_CASH"
    const val CASH_BACK="CASH_BACK"
    //历史记录
    const val EVENT_HISTORY = "EVENT_HISTORY"

    //等级变更
    const val EVENT_CHANGE_LEVEL="EVENT_CHANGE_LEVEL"

    const val EVENT_HOMEPAGE_TOP="EVENT_HOMEPAGE_TOP"

}
