/*
 * Serializable form field with a rejection reason; unlike the other strings, select_value starts
 * null rather than empty, so check it before use.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;
import java.util.List;

public class RegistUploadInfoItem3 implements Serializable {
    public String id = "";
    public String field = "";
    public String name = "";
    public String type = "";
    public int verification = 0;
    public String value = "";
    public String reason = "";//驳回原因
    public List<String> select_value;
}
