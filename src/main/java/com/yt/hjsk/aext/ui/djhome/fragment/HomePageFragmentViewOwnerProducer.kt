/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import androidx.fragment.app.Fragment

internal class HomePageFragmentViewOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
