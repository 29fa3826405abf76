/*
 * Supplies the host activity's ViewModelStore on demand, throwing while the fragment is detached.
 */
package com.yt.hjsk.aext.ui.djdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
