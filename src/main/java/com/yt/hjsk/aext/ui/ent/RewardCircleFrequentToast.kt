/*
 * Shared lambda that shows a fixed toast when reward videos are requested too often.
 */
package com.yt.hjsk.aext.ui.ent

import com.android.base.helper.Toast

val rewardCircleFrequentToast = {
    Toast.show("看广告频繁，请稍后再试")
}
