/*
 * Looks up the ViewModelStore through the producer on every invoke rather than at construction, so
 * the owner can be resolved late.
 */
package com.yt.hjsk.aext.ui.ent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
