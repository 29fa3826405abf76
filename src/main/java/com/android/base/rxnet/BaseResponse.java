/*
 * Models the common JSON envelope of each API reply: a status code, a message, a payload of type
 * VM and a server time, with isSuccess() deciding which codes count as a usable reply.
 */
package com.android.base.rxnet;

import com.google.gson.annotations.SerializedName;

/**
 * 描述  网络请求返回基类
 */
public class BaseResponse<VM> {
    /**
     * 成功
     */
    protected static final int SUCCESSFUL = 0;


    /**
     * 余额不足
     */
    public static final int FAILD_COIN_IS_INADEQUATE = 50000;

    /**
     * 微信未绑定
     */
    public static final int SUCCESSFUL_WX_MOBILE_NOT_BIND = 20018;

    /**
     * 匿名用户注册,登陆
     */
    public static final int SUCCESSFUL_ANONYMOUS_ONE = 1000;

    /**
     * 匿名用户
     */
    public static final int SUCCESSFUL_ANONYMOUS_TWO = 1001;

    /**
     * 签名错误
     */
    public static final int SUCCESSFUL_TIMES_TAMP = 60003;

    /**
     * HTTP成功状态码200
     */
    protected static final int HTTP_SUCCESS = 200;


    /**
     * Gson accepts either key for each field; when a reply carries more than one of them, the
     * value read last is kept.
     */
    @SerializedName(value = "code", alternate = "errcode")
    public int code;

    @SerializedName(value = "message", alternate = {"msg", "errmsg"})
    public String message;

    @SerializedName(value = "result", alternate = {"data", "info"})
    public VM result;

    public long serverTime;

    /**
     * Six codes pass: 0, 200, 1000, 1001, 20018 and 60003, while any other value, such as 50000,
     * fails. A reply with no code or errcode key keeps the int default 0 and so counts as success.
     */
    public boolean isSuccess() {
        return SUCCESSFUL == code || SUCCESSFUL_TIMES_TAMP == code || SUCCESSFUL_WX_MOBILE_NOT_BIND == code || SUCCESSFUL_ANONYMOUS_ONE == code || SUCCESSFUL_ANONYMOUS_TWO == code || HTTP_SUCCESS == code;
    }
}
