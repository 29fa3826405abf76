/*
 * Holds constant string event keys for network errors, a 401 logout and button clicks.
 */
package com.android.base.bus

object BaseEvent {
    const val EVENT_HTTP_NO_NET = "event_http_no_net" //网络无连接
    const val EVENT_HTTP_TIME_OUT = "event_time_out" //网络请求超时
    const val EVENT_HTTP_YB = "event_http_yb" //网络请求异变
    const val EVENT_401 = "event_401"//登出
    const val EVENT_BTN_CLICK = "EVENT_BTN_CLICK"
}
