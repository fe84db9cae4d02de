/*
 * Supplies the given activity's default ViewModel factory as a function value, for APIs that take
 * a factory producer.
 */
package com.lc.yaosubao.module_live.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BaseLiveRoomViewModelFactory(val activity: ComponentActivity) :() -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
