/*
 * Stateless singleton that shows any given string as a toast.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.android.base.helper.Toast

object ShowToastMessage : (String) -> Unit {
    override fun invoke(it: String) {
        Toast.show(it)
    }
}
