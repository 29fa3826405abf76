/*
 * Int codes for ad styles; multi-image is 301 and large image 201, so values do not follow
 * declaration order.
 */
package com.meltezo.adsdkgroup.inter;

/**
 * <p>Description  : 广告定义.</p>
 */
public @interface AdStyle {
    /**
     * 广告样式
     */
    int SMALL_IMG = 101;
    int MULTI_IMG = 301;
    int LARGE_IMG = 201;
    int VIDEO = 10001;
    int SPLASH = 10002;
    int UNKNOW = 10003;
}
