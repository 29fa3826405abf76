package com.yt.hjsk.normalbus.ui.personal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the fragment's host activity.
 */
class ActivityViewModelStoreProducer(fragment: Fragment) : () -> ViewModelStore {
    private val fragment = fragment
    /**
     * Resolved on every call; requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
