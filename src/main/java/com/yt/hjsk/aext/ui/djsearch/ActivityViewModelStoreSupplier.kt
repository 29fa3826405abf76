/*
 * Lazily yields the host activity's ViewModel store, so ViewModels outlive the fragment; invoking
 * while detached throws.
 */
package com.yt.hjsk.aext.ui.djsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
