/*
 * A single onComplete notification with no arguments.
 */
package com.meltezo.adsdkgroup.callback;

public interface VideoCompleteListener {
  void onComplete();
}
