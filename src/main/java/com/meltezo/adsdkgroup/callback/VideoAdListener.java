/*
 * Events of a video ad: playback start, pause, resume, completion and error text, plus show,
 * click, close and failure.
 */
package com.meltezo.adsdkgroup.callback;

public interface VideoAdListener {

  void onVideoAdStartPlay();

  void onVideoComplete();

  void onVideoError(String error);

  void onVideoAdPaused();

  void onVideoAdContinuePlay();

  void onAdClose();

  void onAdShow();

  void onAdClick();

  void onAdFailed();
}
