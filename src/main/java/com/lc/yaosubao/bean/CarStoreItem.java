/*
 * Groups the cart lines of one shop. It holds the shop's ids and title, postage and freight
 * amounts, a selected-total price, two separate lists of CarGoodItem, and a time-limit flag with
 * its accessors.
 */
package com.lc.yaosubao.bean;

import java.util.List;

public class CarStoreItem {

    public String title;
    public String shop_id;
    public String man = "";
    public double postage;
    public double zi_freight;
    public double total_selected_price;
    public boolean isSelected;
    public List<CarGoodItem> data;
    /**
     * A second list of the same item type, kept apart from data so the two groups can be shown or
     * totalled separately.
     */
    public List<CarGoodItem> data7;
    public double surplus;
    public String sessions_id;
    public String zi_id;
    public String zi_title;
    /**
     * Start and end times for the data7 group, held as long values.
     */
    public long ac7_start_time;
    public long ac7_end_time;
    public float freight_bao;
    public long useTime;
    public boolean timeFlag;  //是否超出时间购 秒杀 活动的时间

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

}
