/*
 * Exposes the activity's ViewModelStore as a function value, so ViewModels obtained through it
 * share the activity's scope and lifetime.
 */
package com.lc.yaosubao.module_live.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * @desc 聊天室viewmodel store
 */
class BaseLiveRoomViewModelStore(val activity: ComponentActivity): () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
