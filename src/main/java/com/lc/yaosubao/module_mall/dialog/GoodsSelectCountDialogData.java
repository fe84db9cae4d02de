/*
 * Serializable snapshot of one product for the quantity-selection dialog, built by overloaded
 * getRealData factories from goods details, home feed items, goods list items, search results or
 * live-room goods. Each factory copies ids, prices, stock, limits and postage, then derives
 * show_type and goods_type from activity and caller flags. A null or empty source yields an object
 * holding only field defaults: activity 1, batch 1, show_type 1, empty session_id and pin_id, and
 * null strings elsewhere.
 */
package com.lc.yaosubao.module_mall.dialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.entity.GoodsDataItem;
import com.lc.yaosubao.entity.SearchGoodsItem;
import com.lc.yaosubao.module_home.bean.HomeLikeGoodsItem;
import com.lc.yaosubao.module_live.entity.LiveGoodsDataItem;
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData;
import com.lc.yaosubao.module_mall.config.AddCarDialogShowType;
import com.lc.yaosubao.module_mall.config.GoodsType;
import com.lc.yaosubao.utils.TextUtil;

import java.io.Serializable;

public class GoodsSelectCountDialogData implements Serializable {
    public String cover;
    //    拼团购买一次购买的上限
    public int pay_inventory;
    public String q_price;
    //    最小购买数量
    public int min_num;
    /**
     * Starts empty; only the detail and live factories store a caller-supplied session, and the
     * others set it to empty again.
     */
    public String session_id = "";
    //    是否单独购买
    public boolean isGroupOnlyBy;
    //    购买参团数量
    public int pin_num;
    //    购买模式 1 加购 2马上购买
    public int show_type = 1;
    //    每人限购
    public int per_buy;
    public String quota_price;
    public String title;
    //    活动类型
    //    1 商城普通
    //    2中药普通
    //    3竞价
    //    4拼团
    //    5秒杀
    //    6中药代煎
    //    7组合套餐
    public int activity = 1;
    //    批次数量
    public int batch = 1;
    //    结算商品类型
    public String goods_type;
    //    商品库存数量
    public int inventory;
    //    库存
    public int quota_inventory;
    //    拼团参团ID
    public String pin_id = "";
    /**
     * Goods id; the live factory reads it from goods_id, the other factories from id.
     */
    public String id;
    //    邮费
    public double postage;
    /**
     * Filled from the source's shiye_id field in every factory.
     */
    public String shop_id;

    /**
     * Detail-page factory, the only one that takes group-buy input: pin_num is copied, pin_id
     * becomes "0" when TextUtil.isNull flags it, and isGroupOnlyBy is stored and used to pick
     * goods_type.
     */
    public static GoodsSelectCountDialogData getRealData(GoodsDetailsData selectItem, String session_id, String pin_id, boolean isGroupOnlyBy, int showType) {
        GoodsSelectCountDialogData result = new GoodsSelectCountDialogData();
        if (ObjectUtils.isNotEmpty(selectItem)) {
//            商品或者中药数据
            result.id = selectItem.id;
            result.shop_id = selectItem.shiye_id;
            result.title = selectItem.title;
            result.cover = selectItem.cover;
            result.q_price = selectItem.q_price;
            result.quota_price = selectItem.quota_price;
            // Overwrites the default activity of 1, so the isKill test below sees the source's
            // value.
            result.activity = selectItem.activity;
            result.inventory = selectItem.inventory;
            result.quota_inventory = selectItem.quota_inventory;
            result.pay_inventory = selectItem.pay_inventory;
            result.postage = selectItem.postage;
            result.batch = selectItem.batch;
            result.min_num = selectItem.min_num;
            result.per_buy = selectItem.per_buy;
            result.pin_num = selectItem.pin_num;
            // Stored exactly as passed, so a null session_id stays null here.
            result.session_id = session_id;
            result.pin_id = TextUtil.isNull(pin_id) ? "0" : pin_id;
            result.isGroupOnlyBy = isGroupOnlyBy;
            boolean isKill = result.activity == GoodsType.ACTIVITY05;
            // Activity 5 replaces the caller's showType with ONLY_BUY; any other activity keeps
            // showType unchanged.
            result.show_type = isKill ? AddCarDialogShowType.ONLY_BUY : showType;
            // isGroupOnlyBy is tested first and wins over activity 5. Example: activity 5 with
            // isGroupOnlyBy true gives goods_type "4" and show_type ONLY_BUY; activity 1 with
            // false gives "1".
            String getGoods_type = isGroupOnlyBy ? "4" : isKill ? "3" : "1";
            result.goods_type = getGoods_type;
        }
        return result;
    }

    /**
     * Home-feed factory: group fields are reset (pin_num 0, pin_id "0", empty session_id),
     * show_type is ONLY_BUY for activity 5 or else showType, and goods_type is "3" for activity 5,
     * otherwise "1".
     */
    public static GoodsSelectCountDialogData getRealData(HomeLikeGoodsItem selectItem, int showType) {
        GoodsSelectCountDialogData result = new GoodsSelectCountDialogData();
        if (ObjectUtils.isNotEmpty(selectItem)) {
            result.id = selectItem.id;
            result.shop_id = selectItem.shiye_id;
            result.title = selectItem.title;
            result.cover = selectItem.cover;
            result.q_price = selectItem.q_price;
            result.quota_price = selectItem.quota_price;
            result.activity = selectItem.activity;
            result.inventory = selectItem.inventory;
            result.quota_inventory = selectItem.quota_inventory;
            result.pay_inventory = selectItem.pay_inventory;
            result.postage = selectItem.postage;
            result.batch = selectItem.batch;
            result.min_num = selectItem.min_num;
            result.per_buy = selectItem.per_buy;
            result.pin_num = 0;
            result.session_id = "";
            result.pin_id = "0";
            boolean isKill = result.activity == GoodsType.ACTIVITY05;
            result.show_type = isKill ? AddCarDialogShowType.ONLY_BUY : showType;
            String getGoods_type = isKill ? "3" : "1";
            result.goods_type = getGoods_type;
        }
        return result;
    }

    /**
     * Same mapping as the home-feed overload, applied to the same-named fields of a GoodsDataItem.
     */
    public static GoodsSelectCountDialogData getRealData(GoodsDataItem selectItem, int showType) {
        GoodsSelectCountDialogData result = new GoodsSelectCountDialogData();
        if (ObjectUtils.isNotEmpty(selectItem)) {
            result.id = selectItem.id;
            result.shop_id = selectItem.shiye_id;
            result.title = selectItem.title;
            result.cover = selectItem.cover;
            result.q_price = selectItem.q_price;
            result.quota_price = selectItem.quota_price;
            result.activity = selectItem.activity;
            result.inventory = selectItem.inventory;
            result.quota_inventory = selectItem.quota_inventory;
            result.pay_inventory = selectItem.pay_inventory;
            result.postage = selectItem.postage;
            result.batch = selectItem.batch;
            result.min_num = selectItem.min_num;
            result.per_buy = selectItem.per_buy;
            result.pin_num = 0;
            result.session_id = "";
            result.pin_id = "0";
            boolean isKill = result.activity == GoodsType.ACTIVITY05;
            result.show_type = isKill ? AddCarDialogShowType.ONLY_BUY : showType;
            String getGoods_type = isKill ? "3" : "1";
            result.goods_type = getGoods_type;
        }
        return result;
    }

    /**
     * Same mapping as the home-feed overload, applied to the same-named fields of a
     * SearchGoodsItem.
     */
    public static GoodsSelectCountDialogData getRealData(SearchGoodsItem selectItem, int showType) {
        GoodsSelectCountDialogData result = new GoodsSelectCountDialogData();
        if (ObjectUtils.isNotEmpty(selectItem)) {
            result.id = selectItem.id;
            result.shop_id = selectItem.shiye_id;
            result.title = selectItem.title;
            result.cover = selectItem.cover;
            result.q_price = selectItem.q_price;
            result.quota_price = selectItem.quota_price;
            result.activity = selectItem.activity;
            result.inventory = selectItem.inventory;
            result.quota_inventory = selectItem.quota_inventory;
            result.pay_inventory = selectItem.pay_inventory;
            result.postage = selectItem.postage;
            result.batch = selectItem.batch;
            result.min_num = selectItem.min_num;
            result.per_buy = selectItem.per_buy;
            result.pin_num = 0;
            result.session_id = "";
            result.pin_id = "0";
            boolean isKill = result.activity == GoodsType.ACTIVITY05;
            result.show_type = isKill ? AddCarDialogShowType.ONLY_BUY : showType;
            String getGoods_type = isKill ? "3" : "1";
            result.goods_type = getGoods_type;
        }
        return result;
    }

    /**
     * Live-room factory: keeps the given session_id, resets group fields like the list factories,
     * and differs from them in how id, pay_inventory, postage and show_type are filled.
     */
    public static GoodsSelectCountDialogData getRealData(LiveGoodsDataItem selectItem, String session_id) {
        GoodsSelectCountDialogData result = new GoodsSelectCountDialogData();
        if (ObjectUtils.isNotEmpty(selectItem)) {
            result.session_id = session_id;
            result.id = selectItem.goods_id;
            result.shop_id = selectItem.shiye_id;
            result.title = selectItem.title;
            result.cover = selectItem.cover;
            result.q_price = selectItem.q_price;
            result.quota_price = selectItem.quota_price;
            result.activity = selectItem.activity;
            result.inventory = selectItem.inventory;
            result.quota_inventory = selectItem.quota_inventory;
            // pay_inventory takes the inventory value instead of a separate per-purchase field.
            result.pay_inventory = selectItem.inventory;
            // Postage arrives as text and is passed through TextUtil.replaceEmptyNumValue before
            // parsing; Double.parseDouble throws if the resulting text is not a valid number.
            result.postage = Double.parseDouble(TextUtil.replaceEmptyNumValue(selectItem.postage));
            result.batch = selectItem.batch;
            result.min_num = selectItem.min_num;
            result.per_buy = selectItem.per_buy;
            result.pin_num = 0;
            result.pin_id = "0";
            // Here isKill only chooses goods_type ("3" for activity 5, else "1"); show_type is
            // NORMAL for every activity, so the buy-only override of the other factories does not
            // apply.
            boolean isKill = result.activity == GoodsType.ACTIVITY05;
            result.show_type = AddCarDialogShowType.NORMAL;
            String getGoods_type = isKill ? "3" : "1";
            result.goods_type = getGoods_type;
        }
        return result;
    }
}
