package com.android.base.utils;

/**
 * 泛型返回
 *
 * @param <D>
 */
public interface DCall<D> {
    /**
     * Single-result callback that receives the produced value.
     */
    void back(D d);
}
