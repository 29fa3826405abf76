/*
 * Receives events for a shown ad: show, click with the clicked View, close, render failure, skip,
 * countdown ticks and time-out, and status changes.
 */
package com.meltezo.adsdkgroup.callback;

import android.view.View;

public interface AdEventListener {
  void onAdShow();
  void onAdClick(View view);
  void onAdClose();
  void onRenderFail();
  void onAdSkip();
  void timeOver();
  void onAdTick(long milliS);
  void onADStatusChanged();
  void onAdCreativeClick();
  void onApiClose();
}
