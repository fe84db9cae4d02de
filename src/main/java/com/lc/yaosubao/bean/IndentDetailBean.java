/*
 * Holds the full reply for one order: the inherited result fields plus one data object. That
 * object carries the order's ids, state, amounts, payment way and voucher, receiver address,
 * times, a service phone, the goods lines and any refund record. Amounts mix types: total and
 * man_money are Strings, while freight and coupon_money are doubles, so arithmetic across them
 * needs parsing first. service, indentAttached and indentReturn are nested objects, and each stays
 * null unless the reply fills it.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.SaleTypeItem;

import java.util.List;

/**
 * One order with its goods lines, refund and service phone (indent/details).
 */
public class IndentDetailBean extends BaseDataResult {
    /**
     * Null unless the parser fills it; every order field is reached through it.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and shop_id are Strings, so compare them with equals, not ==.
         */
        public String id;
        public String shop_id;
        /**
         * A separate field next to shop_id; neither is derived from the other here.
         */
        public String shop_number;
        // "1" unpaid .. "7" cancelled
        public String status;
        /**
         * A String such as "128.50"; parse it before comparing it with freight or coupon_money.
         */
        public String total;
        // seconds left to pay
        public long time;
        // 6: company bank transfer
        public int way;
        /**
         * A String kept next to way; nothing in this class ties its presence to a particular
         * payment way.
         */
        public String voucher;
        /**
         * The order-level activity; each goods line also has its own activity int.
         */
        public int activity;
        public int express_type;
        /**
         * A String, while the neighbouring express_type and activity are ints, so each needs a
         * check of the matching type.
         */
        public String yewu_state;
        public String attach_id;
        /**
         * Receiver fields. province, city, area and address are separate Strings, so a caller
         * builds one line by joining them in that order.
         */
        public String name;
        public String tel;
        public String province;
        public String city;
        public String area;
        public String address;
        /**
         * Doubles default to 0.0, so an absent freight or coupon_money reads as zero rather than
         * as missing.
         */
        public double freight;
        public double coupon_money;
        /**
         * A String, unlike the two doubles above, so it must be parsed before any sum.
         */
        public String man_money;
        public String shop_title;
        public String message;
        public String create_time;
        /**
         * create_time and pay_time are kept as the reply's text; no date parsing happens here.
         */
        public String pay_time;
        /**
         * An int with no value list in this class; 0 is also what an absent value gives.
         */
        public int invoice_new_type;
        /**
         * A nested object holding only service_tel, so reading the phone needs a null check on
         * service first.
         */
        public ServiceBean service;
        /**
         * The goods lines, each with its own price, retail_price, number, after, activity and
         * zy_type.
         */
        public List<IndentAttachedBean> indentAttached;
        /**
         * The refund record; it is null when the reply leaves it out.
         */
        public IndentReturnBean indentReturn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_number() {
            return shop_number;
        }

        public void setShop_number(String shop_number) {
            this.shop_number = shop_number;
        }

        /**
         * status is a String, so a check must look like "7".equals(getStatus()), not an int
         * comparison.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * A long count of seconds. For example, 900 shows as 15:00, and 0 is also what an absent
         * value gives.
         */
        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getWay() {
            return way;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        public int getActivity() {
            return activity;
        }

        public void setActivity(int activity) {
            this.activity = activity;
        }

        public int getExpress_type() {
            return express_type;
        }

        public void setExpress_type(int express_type) {
            this.express_type = express_type;
        }

        public String getYewu_state() {
            return yewu_state;
        }

        public void setYewu_state(String yewu_state) {
            this.yewu_state = yewu_state;
        }

        public String getAttach_id() {
            return attach_id;
        }

        public void setAttach_id(String attach_id) {
            this.attach_id = attach_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public double getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(double coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getMan_money() {
            return man_money;
        }

        public void setMan_money(String man_money) {
            this.man_money = man_money;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public int getInvoice_new_type() {
            return invoice_new_type;
        }

        public void setInvoice_new_type(int invoice_new_type) {
            this.invoice_new_type = invoice_new_type;
        }

        public ServiceBean getService() {
            return service;
        }

        public void setService(ServiceBean service) {
            this.service = service;
        }

        public List<IndentAttachedBean> getIndentAttached() {
            return indentAttached;
        }

        public void setIndentAttached(List<IndentAttachedBean> indentAttached) {
            this.indentAttached = indentAttached;
        }

        public IndentReturnBean getIndentReturn() {
            return indentReturn;
        }

        public void setIndentReturn(IndentReturnBean indentReturn) {
            this.indentReturn = indentReturn;
        }

        public static class ServiceBean {
            public String service_tel;

            public String getService_tel() {
                return service_tel;
            }

            public void setService_tel(String service_tel) {
                this.service_tel = service_tel;
            }
        }

        /**
         * One goods line. Title, images and prices sit on the line itself, while goods holds a
         * SaleTypeItem for the same goods.
         */
        public static class IndentAttachedBean {
            public String goods_id;
            public String images;
            public String title;
            /**
             * price and retail_price are Strings, so multiplying by number needs parsing: "12.50"
             * and 3 give 37.50.
             */
            public String price;
            public String retail_price;
            public int number;
            /**
             * An int with no value list here; it reads 0 when absent.
             */
            public int after;
            public int activity;
            /**
             * A String, unlike the int activity beside it.
             */
            public String zy_type;
            /**
             * Null unless the reply includes it.
             */
            public SaleTypeItem goods;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getAfter() {
                return after;
            }

            public void setAfter(int after) {
                this.after = after;
            }

            public int getActivity() {
                return activity;
            }

            public void setActivity(int activity) {
                this.activity = activity;
            }

            public String getZy_type() {
                return zy_type;
            }

            public void setZy_type(String zy_type) {
                this.zy_type = zy_type;
            }

            public SaleTypeItem getGoods() {
                return goods;
            }

            public void setGoods(SaleTypeItem goods) {
                this.goods = goods;
            }
        }

        public static class IndentReturnBean {
            // 1 waiting, 2 done, 3 refused
            public int state;
            public String reason;
            public String create_time;
            /**
             * return_number, reason and create_time are Strings taken from the reply as is.
             */
            public String return_number;

            /**
             * An int, so 0 means the field was absent, not one of 1, 2 or 3.
             */
            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getReturn_number() {
                return return_number;
            }

            public void setReturn_number(String return_number) {
                this.return_number = return_number;
            }
        }
    }
}
