/*
 * Resolves the host activity's ViewModelStore on each invoke, so view models can be shared with
 * the activity.
 */
package com.yt.hjsk.aext.ui.ent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
