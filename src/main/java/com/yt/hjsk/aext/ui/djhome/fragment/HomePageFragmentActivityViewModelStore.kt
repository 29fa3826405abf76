/*
 * Returns the hosting activity's ViewModelStore, so ViewModels stored there are scoped to the
 * activity, not the fragment.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class HomePageFragmentActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
