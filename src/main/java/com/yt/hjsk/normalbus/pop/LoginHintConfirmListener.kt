/*
 * Handles the login hint's confirm button. It dismisses the popup first, then runs btnCall.
 */
package com.yt.hjsk.normalbus.pop

import android.view.View
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class LoginHintConfirmListener(private val popup: Popup,private val btnCall:()->Unit):Function1<View, Unit> {

    override fun invoke(it: View) {
        Popup.dismiss(popup)
        btnCall.invoke()
    }
}
