/*
 * Yields the viewModelStore of whatever owner ownerProducer returns. The producer is called anew
 * on every invocation rather than cached.
 */
package com.lc.yaosubao.module_home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
