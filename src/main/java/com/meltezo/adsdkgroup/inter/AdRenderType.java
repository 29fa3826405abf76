/*
 * Annotation type used only as a holder of int constants naming ad render modes.
 */
package com.meltezo.adsdkgroup.inter;

/**
 * <p>Description  : 广告对应渲染方式枚举.</p>
 */
public @interface AdRenderType {

    /**
     * 渲染方式
     */
    int NATIVE = 1;
    int DRAW = 2;
    int TEMPLATE = 3;
    int SCREEN = 4;
}
