/*
 * Single-method listener that IDown.uiChange accepts to signal a UI change.
 */
package com.meltezo.adsdkgroup.inter;

/**
 * <p>Description  : ui改变.</p>
 */
public interface IUiChange {

    void onUiChange();
}
