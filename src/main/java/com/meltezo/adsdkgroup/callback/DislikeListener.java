/*
 * Receives a dislike choice as its position and text value, or a cancellation.
 */
package com.meltezo.adsdkgroup.callback;

public interface DislikeListener {
  void onSelected(int position, String value);
  void onCancel();
}
