/*
 * Unchecked exception carrying a numeric code, a display message, an optional request url and an
 * optional extra object. The decoding and mapping steps throw it, and ExceptionEngine reduces
 * other errors to it.
 */
package com.android.base.rxnet.exception;

/**
 * 描述  异常基类
 */
public class ApiException extends RuntimeException {
    private final int code;
    private String displayMessage;
    private String reuqestUrl;
    private Object mObject;

    /**
     * Wraps another throwable, so getMessage() reports the cause's toString(); displayMessage
     * stays null until it is set.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
    public void handle() {
    }

    /**
     * The message-only form always uses code -1.
     */
    public ApiException(String  msg) {
        super(msg);
        displayMessage = msg;
        this.code = -1;
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.displayMessage = msg;
        this.code = code;
        this.mObject = null;
    }

    /**
     * The object is free-form; the response converter passes the request's host and path here.
     */
    public ApiException(int code, String msg, Object object) {
        super(msg);
        this.displayMessage = msg;
        this.code = code;
        this.mObject = object;
    }


    public String getReuqestUrl() {
        return reuqestUrl;
    }

    public void setReuqestUrl(String reuqestUrl) {
        this.reuqestUrl = reuqestUrl;
    }


    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String msg) {
        this.displayMessage = msg;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                "code=" + code +
                ", displayMessage='" + displayMessage + '\'' +
                ", reuqestUrl='" + reuqestUrl + '\'' +
                '}';
    }
}
