/*
 * Returns the fragment it was built with, wherever a fragment-producing lambda is expected.
 */
package com.yt.hjsk.aext.ui.djhome

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
