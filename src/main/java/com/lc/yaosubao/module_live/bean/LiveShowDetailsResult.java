/*
 * Extends BaseDataResult with a data field that holds the LiveRoomData payload.
 */
package com.lc.yaosubao.module_live.bean;

import com.lc.yaosubao.base.BaseDataResult;

public class LiveShowDetailsResult extends BaseDataResult {
    public LiveRoomData data;
}
