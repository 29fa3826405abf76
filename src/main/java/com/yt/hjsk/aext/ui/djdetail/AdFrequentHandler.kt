/*
 * Shows a toast about watching ads too often, then calls the fragment's canncelUnlock.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.android.base.helper.Toast

class AdFrequentHandler(private val fragment: DJDetailFragment) : () -> Unit {
    override fun invoke() {
        Toast.show("看广告频繁，请稍后再试")
        fragment.canncelUnlock()
    }
}
