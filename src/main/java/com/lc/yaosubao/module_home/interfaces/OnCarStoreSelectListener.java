/*
 * Group-level cart callbacks for selecting a whole store or one of its goods and changing goods
 * counts. Each goods callback also carries the group's current selection flag plus both the group
 * and goods indices.
 */
package com.lc.yaosubao.module_home.interfaces;

import com.lc.yaosubao.bean.CarGoodItem;

public interface OnCarStoreSelectListener {
    //点击全选店铺
    void onSelectCompany(boolean groupIsSelected, int groupPosition);

    //选择单个商品
    void onSelectGoodsForParent(boolean isChecked, boolean groupIsSelected, int groupPosition, int goodsPosition);

    //parent数量
    void onCountChangeForParent(boolean isAdd, boolean groupIsSelected, CarGoodItem bean, int groupPosition, int goodsPosition);

    //parent编辑数量
    void numberEditForParent(boolean groupIsSelected, CarGoodItem bean, int groupPosition, int goodsPosition);
}
