/*
 * Yields the store of whatever owner the producer returns, calling the producer afresh on every
 * invoke.
 */
package com.yt.hjsk.aext.ui.djsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
