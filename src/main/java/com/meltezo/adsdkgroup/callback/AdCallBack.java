/*
 * A two-way result callback: onAdLoad delivers the loaded ad of type AD, and onAdFail delivers a
 * text reason such as "timeout".
 */
package com.meltezo.adsdkgroup.callback;

public interface AdCallBack<AD> {
  void onAdLoad(AD ad);

  void onAdFail(String error);
}
