/*
 * Always returns the wrapped fragment, so it can serve as OwnerStoreSupplier's owner producer.
 */
package com.yt.hjsk.aext.ui.djsearch

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
