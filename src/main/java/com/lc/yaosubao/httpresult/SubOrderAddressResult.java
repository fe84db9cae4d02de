/*
 * Holds one address record under data: contact name and tel, province, city and area names, a
 * city_id and the address string.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class SubOrderAddressResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public String city_id;
        public String name;
        public String tel;
        public String city;
        public String province;
        public String area;
        public String address;
    }
}
