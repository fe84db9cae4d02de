/*
 * Holds the address list reply: the inherited result fields plus a list of addresses. Each address
 * has a receiver name, phone, area text, detail line, a default marker, and province, city and
 * area ids. DataBean is Serializable and all its fields are Strings, so one address can travel in
 * an Intent or Bundle.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

/**
 * Points-mall delivery addresses (Address/get).
 */
public class GetAddressBean extends BaseDataResult {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable so an address can be passed as an Intent extra or Bundle value; every field is
     * a String, which keeps serialization working.
     */
    public static class DataBean implements Serializable {
        public String id;
        public String name;
        public String tel;
        /**
         * area is display text, while province_id, city_id and area_id hold ids for the same
         * place. Changing one without the others leaves them out of step.
         */
        public String area;
        public String details;
        // "2" marks the default address
        public String important;
        public String province_id;
        public String city_id;
        public String area_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        /**
         * A String, so the default check must be "2".equals(important), not an int or ==
         * comparison.
         */
        public String getImportant() {
            return important;
        }

        public void setImportant(String important) {
            this.important = important;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }
    }
}
