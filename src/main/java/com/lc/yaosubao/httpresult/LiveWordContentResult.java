/*
 * Live room text reply whose data maps straight to one LivingRoomInfoData object.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.LivingRoomInfoData;

/**
 * Description:直播间文案信息
 */
public class LiveWordContentResult extends BaseDataResult {

    public LivingRoomInfoData data;

}
