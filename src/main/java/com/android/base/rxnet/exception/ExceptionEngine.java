/*
 * Turns any throwable from a request chain into an ApiException with a code from ApiErrorCode, so
 * subscribers handle one error type. Checks run in order and the first match wins. Existing
 * ApiExceptions pass through, HTTP failures split into 401 and the rest, and ServerExceptions keep
 * their own code. Parse, connect and timeout errors get fixed codes, and anything else is marked
 * unknown.
 */
package com.android.base.rxnet.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述  异常引擎
 */
public class ExceptionEngine {

    /**
     * 对应HTTP的状态码
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    public static ApiException handleException(Throwable e) {
        ApiException apiException;
        // Returned as is, so the code and url set upstream, such as by the response converter, are
        // kept unchanged.
        if (e instanceof ApiException) {
            apiException = (ApiException) e;
            return apiException;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Stays empty when the response carries no url or the url cannot be parsed, so callers
            // get an empty string rather than null.
            String requestUrl = "";
            if (httpException.response() != null
                    && httpException.response().raw() != null
                    && httpException.response().raw().request() != null
                    && httpException.response().raw().request().url() != null) {
                try {
                    URL urlrequest = new URL(httpException.response().raw().request().url().toString());
                    // Only host and path are kept: a url on host h with path /a/b, a port and a
                    // query gives "h/a/b".
                    requestUrl = urlrequest.getHost() + urlrequest.getPath();
                } catch (MalformedURLException e1) {
                    e1.printStackTrace();
                }
            }
            // Every status except 401 collapses to HTTP_ERROR, so 404 and 500 both arrive as 1003,
            // with the status left only in the display message.
            if (httpException.code() != ApiErrorCode.HTTP_401) {
                apiException = new ApiException(e, ApiErrorCode.HTTP_ERROR);
            } else { //未登录
                apiException = new ApiException(e, ApiErrorCode.HTTP_401);
            }
            apiException.setReuqestUrl(requestUrl);
            apiException.setDisplayMessage(e.getMessage());
            return apiException;
        } else if (e instanceof ServerException) {
            ServerException  serverException = (ServerException) e;
            apiException = new ApiException(e, serverException.getCode());
            // The object is cast to String, so it must hold a String whenever it is set.
            if(serverException.getObject() != null){
                apiException.setReuqestUrl( (String)serverException.getObject());
            }
            apiException.setDisplayMessage(e.getMessage());
            return apiException;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            apiException = new ApiException(e, ApiErrorCode.PARSE_ERROR);
            apiException.setDisplayMessage(e.getMessage());
            return apiException;
        } else if (e instanceof ConnectException) {
            apiException = new ApiException(e, ApiErrorCode.NETWORD_ERROR);
            apiException.setDisplayMessage(e.getMessage());
            return apiException;
        } else if (e instanceof SocketTimeoutException) {
            apiException = new ApiException(e, ApiErrorCode.NET_TIME_OUT);
            apiException.setDisplayMessage(e.getMessage());
            return apiException;
        } else {
            // UNKNOWN shares the value 1000 with BaseResponse.SUCCESSFUL_ANONYMOUS_ONE, so the
            // code alone does not tell the two apart.
            apiException = new ApiException(e, ApiErrorCode.UNKNOWN);
            apiException.setDisplayMessage(e.getMessage());
            return apiException;
        }
    }
}
