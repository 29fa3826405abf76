/*
 * Calls ownerProducer on each invocation and returns that owner's ViewModelStore.
 */
package com.yt.hjsk.aext.ui.djdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore
}
