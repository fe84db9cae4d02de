/*
 * Cart list response: data holds per-shop groups, and each group carries its own list of
 * CarGoodsItemData entries plus flags for the UI.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.CarGoodsItemData;

import java.util.List;

public class CartListBean extends BaseDataResult {

    /**
     * Kept as text and starts at "0.00", so it shows as zero when the response supplies no
     * postage.
     */
    public String postage = "0.00";
    public List<CarDivisionItemData> data;

    public static class CarDivisionItemData {
        public String shop_id;
        public String title;
        public String man;
        public String freight_bao;
        /**
         * A new group starts with nothing chosen and in edit mode.
         */
        public boolean isChoseAll = false;
        public boolean isEdit = true;
        public List<CarGoodsItemData> data;
    }
}
