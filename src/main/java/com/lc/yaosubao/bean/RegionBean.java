/*
 * Carries one level of the region tree as a flat list of id/name pairs. No child list is nested,
 * so each level arrives as its own RegionBean. getCode exposes the status field inherited from
 * BaseDataResult.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

/**
 * Children of one region: provinces, cities or districts (index/region).
 */
public class RegionBean extends BaseDataResult {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Returns the int code field from BaseDataResult as stored, with no conversion.
     */
    public int getCode() {
        return code;
    }

    public static class DataBean {
        public String id;
        public String name;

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
    }
}
