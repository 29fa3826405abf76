/*
 * Lazily supplies the host activity's ViewModelStore, so ViewModels resolved through it are shared
 * by that activity's fragments.
 */
package com.yt.hjsk.aext.ui.djhome

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
