/*
 * Returns the wrapped activity's default ViewModelProvider.Factory each time it is invoked, as a
 * factory-producing function.
 */
package com.lc.yaosubao.module_mall.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider1(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
       return activity.defaultViewModelProviderFactory
    }
}
