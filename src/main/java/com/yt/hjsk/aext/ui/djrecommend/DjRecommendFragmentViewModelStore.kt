/*
 * Defers calling the owner producer until invoked, then returns that owner's ViewModelStore, so
 * the owner is resolved lazily.
 */
package com.yt.hjsk.aext.ui.djrecommend

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DjRecommendFragmentViewModelStore(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
