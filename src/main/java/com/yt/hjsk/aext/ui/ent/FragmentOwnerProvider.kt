/*
 * Returns the wrapped fragment itself on each call, for use as an owner producer.
 */
package com.yt.hjsk.aext.ui.ent

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) :
    (() -> Fragment) {
    override fun invoke() = fragment
}
