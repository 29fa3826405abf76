package com.android.base.rxnet.exception;

/**
 * 描述  错误码配置表
 */
public interface ApiErrorCode {
    /**
     * 未知错误
     */
    int UNKNOWN = 1000;

    /**
     * 解析错误
     */
    int PARSE_ERROR = 1001;

    /**
     * 网络错误
     */
    int NETWORD_ERROR = 1002;

    /**
     * 协议错误
     */
    int HTTP_ERROR = 1003;

    /**
     * 超时
     */
    int NET_TIME_OUT = 1004;

    /**
     *  401 未登录
      */
    int HTTP_401 = 401;

    /**
     * 余额不足
     */
    int YB_WITHDRAW_ECPM = -2;
}
