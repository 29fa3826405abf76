/*
 * Resolves the ViewModelStore of whatever owner the given producer returns, calling the producer
 * again on each invocation.
 */
package com.yt.hjsk.aext.ui.task

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore

}
