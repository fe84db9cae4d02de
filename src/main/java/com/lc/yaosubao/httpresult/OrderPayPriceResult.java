package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Description:订单支付传返回
 */
public class OrderPayPriceResult extends BaseDataResult {

    /**
     * "indent_id ": 12,    订单id
     * "total": 6,    订单总价
     * "shop_number ": "1193646898" //店铺流水号
     */

    public String indent_id;
    /**
     * Text, not a number; parse it before any amount arithmetic.
     */
    public String total;
    public String shop_number;

}
