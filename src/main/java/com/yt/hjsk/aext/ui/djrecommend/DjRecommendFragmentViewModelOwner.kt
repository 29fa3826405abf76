/*
 * Returns the given fragment itself as a view-model owner producer when invoked.
 */
package com.yt.hjsk.aext.ui.djrecommend

import androidx.fragment.app.Fragment

class DjRecommendFragmentViewModelOwner(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
