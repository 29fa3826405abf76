/*
 * When invoked, supplies the default ViewModel factory of the fragment's host activity.
 */
package com.yt.hjsk.normalbus.ui.personal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(fragment: Fragment) : () -> ViewModelProvider.Factory {
    private val fragment = fragment
    /**
     * Throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
