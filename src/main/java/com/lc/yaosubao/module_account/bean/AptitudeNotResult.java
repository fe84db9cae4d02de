/*
 * Response wrapper holding a list of Serializable entries, each carrying field, name and examples
 * strings.
 */
package com.lc.yaosubao.module_account.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：接口返回
 */
public class AptitudeNotResult extends BaseDataResult {

    public List<DataData> data;

    public static class DataData implements Serializable {
        public String field;
        public String name;
        public String examples;
    }
}
