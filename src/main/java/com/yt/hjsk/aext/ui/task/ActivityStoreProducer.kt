/*
 * Lazily returns the host activity's ViewModelStore, so ViewModels stored through it are
 * activity-scoped.
 */
package com.yt.hjsk.aext.ui.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Call only while the fragment is attached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
