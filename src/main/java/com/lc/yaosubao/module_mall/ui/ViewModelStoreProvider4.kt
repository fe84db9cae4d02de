/*
 * Returns the wrapped activity's ViewModelStore each time it is invoked, as a store-producing
 * function.
 */
package com.lc.yaosubao.module_mall.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider4(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return activity.viewModelStore
    }
}
