/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException that names the fragment
 * when none were set.
 */
package com.yt.hjsk.aext.ui.djdetail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(val fragment: Fragment) : Function0<Bundle> {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
