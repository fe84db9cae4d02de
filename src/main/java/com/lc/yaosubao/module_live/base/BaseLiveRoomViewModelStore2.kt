/*
 * Like the other store producer, it returns the given activity's ViewModelStore each time it is
 * invoked.
 */
package com.lc.yaosubao.module_live.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BaseLiveRoomViewModelStore2(val activity: ComponentActivity) : () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
