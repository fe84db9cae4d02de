/*
 * Cart listing reply holding the store items, a shop name and an integer postage.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.CarStoreItem;

import java.util.ArrayList;
import java.util.List;

public class CarListResult extends BaseDataResult{

    /**
     * Starts as an empty list, so callers can iterate even when the reply leaves data out.
     */
    public List<CarStoreItem> data = new ArrayList<>();
    public String shop_name;//店铺
    public int postage;

}
