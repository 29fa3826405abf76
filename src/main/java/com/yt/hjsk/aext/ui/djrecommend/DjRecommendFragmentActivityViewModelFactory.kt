/*
 * Produces the host activity's default ViewModel factory lazily, when invoked rather than at
 * construction.
 */
package com.yt.hjsk.aext.ui.djrecommend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DjRecommendFragmentActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
