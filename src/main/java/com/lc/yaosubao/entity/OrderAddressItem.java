/*
 * Holds a consignee name and phone alongside a store address split into province, city and area
 * names and ids.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class OrderAddressItem implements Serializable {

    public ConsigneeData consignee;
    public StoreaddressData storeaddress;

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * OrderAddressItem, which is also Serializable.
     */
    public class ConsigneeData implements Serializable {
        public String name;
        public String phone;
    }

    public class StoreaddressData implements Serializable {
        public String address;
        public String area;
        public String area_id;
        public String city;
        public String city_id;
        public String province_id;
        public String province;

    }
}
