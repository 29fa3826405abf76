/*
 * Template ad lifecycle: load, show, click, close, render failure, and a load failure with a
 * message.
 */
package com.meltezo.adsdkgroup.callback;

public interface TemplateEventListener {

    void onAdLoad();

    void onAdShow();

    void onAdClick();

    void onADClosed();

    void onRenderFail();

    void onAdFail(String msg);
}
