/*
 * Hands a fragment its host activity's default ViewModel factory whenever it is invoked.
 */
package com.yt.hjsk.normalbus.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment):
    Function0<ViewModelProvider.Factory> {
    /**
     * Throws if called before the fragment is attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
