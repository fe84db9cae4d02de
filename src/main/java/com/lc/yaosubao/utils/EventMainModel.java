/*
 * Holds app-wide UnPeekLiveData event channels in one lazily created instance, so screens
 * observing these fields share the same events.
 */
package com.lc.yaosubao.utils;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * 全局共享的事件LiveData
 *
 */
public class EventMainModel {

    private static EventMainModel instance;

    public UnPeekLiveData<Integer> vipFuliChange = new UnPeekLiveData<>();

    public UnPeekLiveData<String> homeLiveMore = new UnPeekLiveData<>();

    public UnPeekLiveData<String> xiangoule = new UnPeekLiveData<>();
    public EventMainModel() {
    }

    public static EventMainModel getInstance() {
        if (instance == null) {
            instance = new EventMainModel();
        }
        return instance;
    }
}
