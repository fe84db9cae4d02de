/*
 * Cart goods callbacks for a check toggle, a count step up or down, and a direct count edit; the
 * first two pass a list position, numberEdit a cartId.
 */
package com.lc.yaosubao.module_home.interfaces;

import com.lc.yaosubao.bean.CarGoodItem;

public interface OnCarGoodsSelectListener {
    //点选商品
    void onSelectGoods(boolean isChecked, int position);

    //数量数量
    void onCountChange(boolean isAdd, CarGoodItem bean, int position);

    //编辑数量
    void numberEdit(CarGoodItem bean, int cartId);
}
