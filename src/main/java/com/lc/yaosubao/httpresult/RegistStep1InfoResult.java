/*
 * Holds one registration record under data: shop and contact names, address text, province, city
 * and area names with their ids, an invite code and two forms of identity.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

public class RegistStep1InfoResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public String area;
        public String city;
        public String province;
        public String id;
        public String identity;
        /**
         * identitys is an int, while identity above is a String; the two are separate fields.
         */
        public int identitys;
        public String shop_name;
        public String fa_name;
        public String fa_tel;
        public String address;
        /**
         * invite_code and goods_new_type_id start as empty strings, while the other String fields
         * start null until assigned.
         */
        public String invite_code = "";
        public String address_detail;
        public String goods_new_type_id = "";
        public String city_id;
        public String province_id;
        public String area_id;
    }

}
