/*
 * Wraps a fragment as a producer that always returns that same fragment.
 */
package com.yt.hjsk.aext.ui.task

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
