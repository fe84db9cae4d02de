/*
 * Reply that fills the first-time certificate upload form with shop, legal person, bank, tax and
 * region details, plus picture slots pic1 to pic8 and pic31 and pic32.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;

/**
 * Description:首营证件上传 获取信息
 */
public class IndentifyInfoResult extends BaseDataResult {

    public ResultData data;

    public class ResultData {
        public String shop_address;
        public String fa_name;
        public String band;
        public String fa_tel;
        public String email;
        public String shop_name;
        public String area;
        public String pic2;
        public String pic7;
        public String province;
        public String pic8;
        public String city;
        public String shop_tel;
        public String id;
        public String tax_number;
        public String pic3;
        public String pic1;
        public String pic4;
        public String pic5;
        public String pic6;
        /**
         * pic31 and pic32 start as empty strings, while the other pic fields stay null when
         * absent, so a check on them has to allow for both.
         */
        public String pic31 = "";
        public String pic32 = "";
        public String identity;
        public String address;
        public String band_number;
    }

}
