/*
 * Response wrapper whose data field is a list of CancleReasonData entries, added to the shared
 * result fields.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.CancleReasonData;

import java.util.List;

public class CancelReasonResult extends BaseDataResult{

   public List<CancleReasonData> data;

}
