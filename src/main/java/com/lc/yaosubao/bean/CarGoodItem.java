/*
 * Holds one goods line of a cart: its ids, price, quantity, activity type and timing fields, batch
 * and packing text, and UI selection and edit state. The static isCover helper tests a type code
 * without needing an instance.
 */
package com.lc.yaosubao.bean;

import com.google.gson.annotations.SerializedName;

public class CarGoodItem {

    /**
     * Starts at 1 rather than 0, so an item whose value is never set still has a minimum quantity
     * of one.
     */
    public int min_num = 1;
    public String goods_id;
    public String cover = "";
    public String title = "";
    public String gg;
    public double pay_price;
    public int number;
    public String id;
    public boolean isSelected;
    public String user_id;
    public String sessions_id;
    public String man = "";
    public double delivery_fee;
    public String shop_id;
    public int position;//时间购物车需要参数

    public String coupon_tag = "";
    public String not_coupon_tag = "";
    public int type;
    public int types;//1：时间购  2：秒杀  3：限时购
    public int per_buy;//秒杀活动最大购数量
    public int edit_num;//购物车编辑数量
    public long useTime;
    public long time;
    public boolean timeFlag;  //是否超出时间购 秒杀 活动的时间
    public long end_time;
    /**
     * Maps the JSON key package, which is a reserved word in Java and cannot be a field name, onto
     * attr_str.
     */
    @SerializedName("package")
    public String attr_str;
    public int sales_type;//1:秒杀时间购限时购，2，正常购买
    public int prescription;
    public int ac;
    public String standard_type_text;
    public String manufacture_time;
    public String validity_time;
    public String zy_type;
    public String whole_piece;
    public int pay_inventory;
    public String packing_text;
    public int batch;
    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    /**
     * Static: returns true only when the given type is 0. For example, isCover(0) is true and
     * isCover(1) is false.
     */
    public static boolean isCover(int type){
        return type == 0;
    }
}
