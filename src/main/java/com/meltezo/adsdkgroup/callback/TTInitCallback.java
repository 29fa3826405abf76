/*
 * Reports initialization as a success flag, or as a failure with a message.
 */
package com.meltezo.adsdkgroup.callback;

public interface TTInitCallback {
  void onTTInitCallback(boolean isSuccess);
  void onFailed(String message);
}
