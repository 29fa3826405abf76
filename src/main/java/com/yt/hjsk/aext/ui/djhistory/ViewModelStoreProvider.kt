/*
 * Adapts an owner producer into a store producer; each call re-invokes the producer and returns
 * its viewModelStore.
 */
package com.yt.hjsk.aext.ui.djhistory

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
