package com.meltezo.adsdkgroup.loader.convert;

/**
 * The SDK server's reply envelope, the same as the app's.
 */
public class BaseResponse extends com.android.base.rxnet.BaseResponse<Object> {
}
