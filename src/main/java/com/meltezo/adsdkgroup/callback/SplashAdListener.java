/*
 * Splash ad events: shown, clicked, skipped, countdown over, or an error with a message.
 */
package com.meltezo.adsdkgroup.callback;

public interface SplashAdListener {

  public void onAdShow();

  public void onAdClicked();

  public void onAdSkip();

  public void onAdTimeOver();

  public void onError(String msg);

}
