/*
 * Red packet reply with an integral count at the top level, not inside data.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class GetRedBagResult extends BaseDataResult {

    public int integral;

}
