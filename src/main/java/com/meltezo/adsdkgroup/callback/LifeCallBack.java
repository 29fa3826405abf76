/*
 * A pair of notifications for attach and detach.
 */
package com.meltezo.adsdkgroup.callback;

public interface LifeCallBack {
  void onAttached();
  void onDetached();
}
