/*
 * Yields the host activity's ViewModelStore when invoked, scoping view models to the activity
 * rather than the fragment.
 */
package com.yt.hjsk.aext.ui.djrecommend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DjRecommendFragmentActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
