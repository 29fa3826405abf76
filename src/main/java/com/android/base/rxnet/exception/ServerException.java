/*
 * Unchecked error holding a server code, a message and an optional object. ExceptionEngine maps it
 * to an ApiException with the same code and reads the object as the request url.
 */
package com.android.base.rxnet.exception;

/**
 * 描述  Server异常处理
 */
public class ServerException extends RuntimeException {
    private int mCode;
    private String mMessage;
    private Object mObject;


    /**
     * The superclass gets no message, so mMessage is exposed only through the getMessage()
     * override below, and setMessage changes what that override returns.
     */
    public ServerException(int code, String message) {
        this.mCode = code;
        this.mMessage = message;
    }

    public ServerException(int code, String message, Object object) {
        this.mCode = code;
        this.mMessage = message;
        this.mObject = object;

    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }
}
