/*
 * Lazily returns the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is detached.
 */
package com.yt.hjsk.aext.ui.djdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
