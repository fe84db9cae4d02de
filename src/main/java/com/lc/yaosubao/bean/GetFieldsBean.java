/*
 * Holds the list of files a shop must supply. Each item has an id, a field label and an example
 * cover from the reply, plus a local path that starts as "" and is set on the device.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Files a shop asks for, each with an example picture (shop/get_fields).
 */
public class GetFieldsBean extends BaseDataResult {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Returns the code field inherited from BaseDataResult, the value compared with 200 on
     * success.
     */
    public int getCode() {
        return code;
    }

    public static class DataBean {
        public String id;
        public String fields;
        public String cover;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFields() {
            return fields;
        }

        public void setFields(String fields) {
            this.fields = fields;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        // Local file picked for this field; "" until chosen.
        public String path = "";
    }
}
