/*
 * Resolves the ViewModelStore from whatever owner the producer returns, calling the producer anew
 * on each invoke.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class HomePageFragmentOwnerViewModelStore(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
