/*
 * Serializable registration form field: key, name, type, choice list, price, example and value,
 * none null by default, plus an int verification code.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegistUploadInfoItem implements Serializable {

    public String id = "";


    public String field = "";
    public String name = "";
    public String type = "";
    public List<String> select_value = new ArrayList<>();
    public String upload_price = "";
    public String examples = "";
    public String value = "";
    public int verification;
}
