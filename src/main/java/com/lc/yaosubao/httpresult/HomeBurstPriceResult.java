/*
 * Home page price reply in which sum, price, cart_count and cart_price_difference all arrive as
 * strings, so any arithmetic needs parsing first.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class HomeBurstPriceResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public String sum;
        public String cart_price_difference;
        public String price;
        public String cart_count;
    }

}
