/*
 * Resolves a ViewModelStore from a lazily produced owner, calling the producer on every invoke
 * instead of caching the owner.
 */
package com.yt.hjsk.aext.ui.djhome

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
