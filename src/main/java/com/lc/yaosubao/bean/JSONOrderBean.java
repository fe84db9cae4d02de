/*
 * Order request body for one shop. It holds string settings with preset defaults, a qualification
 * block, and a list of GoodsListBean lines. Every value is a string, including counts and money
 * amounts.
 */
package com.lc.yaosubao.bean;

import java.util.ArrayList;
import java.util.List;

public class JSONOrderBean {

    public String shop_id;
    public String invoice_new_type = "1";//发票
    public String coupon_records_id = "";//优惠劵id
    public String coupon_money = "0.00";//优惠金额
    public String express_type = "2";//配送类型2=全部配送
    public String message;
    public String is_man = "0";//是否是满赠订单
    public String man_jian = "";//满赠id
    /**
     * Created along with the order, so zizhi is not null before anything assigns it.
     */
    public ZiZhiBean zizhi = new ZiZhiBean();
    /**
     * Starts as an empty, mutable list, so lines can be added straight away.
     */
    public List<GoodsListBean> goods_list = new ArrayList<>();
    /**
     * number : 遨游数
     * goods_id : 商品id
     * goods_spec_attr_id : 药品尺码id
     * activity : 活动类型（1:限时时间购，2:秒杀，3:限时抢购）
     * indent_cart_id : 限时购参数
     * price : 单价
     */

    public static class GoodsListBean {
        public String number = "";
        public String goods_id = "";
        /**
         * Defaults to "0" rather than empty, unlike the other line fields, which start as "".
         */
        public String goods_spec_attr_id = "0";
        public String activity = "";
        public String indent_cart_id = "";
        public String price = "";

    }
}
