/*
 * User profile read from JSON: identity and contact data, pictures, address, tax and shop details,
 * and a nested member_info. Most values are strings, while zizhi and status_true are ints.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;

public class UserInfoData implements Serializable {
    public String id;
    public String client_id;
    public String username;
    public String phone;
    public String avatar;
    public String pic1;
    public String pic2;
    public String pic3;
    public String pic4;
    public String pic5;
    public String birth_month;
    public String birth_day;
    public String age;
    public String area;
    /**
     * Starts as an empty string and keeps it when the JSON lacks the key, since Gson uses the
     * no-argument constructor.
     */
    public String email = "";
    public String status;
    public String identity;
    public String band;
    public String band_number;

    public String sex;
    public String address;
    public String fa_name;
    public String fa_tel;
    public int zizhi;
    public String tax_number;
    public int status_true;
    public String p1;
    public String p2;
    public String p3;
    public String p4;
    public String s1;
    public String s2;
    public String s3;
    public String s4;

    public String cancel;
    public MemberInfo member_info;
    public String province;
    public String city;
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds, such as a map, list,
     * string or number.
     */
    public Object result;

    public String prompt_language1;
    public String order_number;
    public String shop_name;
    public String shop_address;
    public String shop_tel;

    public class MemberInfo {
        public String frame;
        public String icon;
    }
}
