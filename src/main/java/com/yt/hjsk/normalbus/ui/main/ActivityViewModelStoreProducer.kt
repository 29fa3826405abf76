/*
 * Yields the host activity's ViewModelStore so a fragment can share ViewModels scoped to its
 * activity.
 */
package com.yt.hjsk.normalbus.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment):
    Function0<ViewModelStore> {
    override fun invoke()=fragment.requireActivity().viewModelStore
}
