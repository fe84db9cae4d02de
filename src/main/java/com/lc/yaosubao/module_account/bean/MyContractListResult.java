/*
 * Response wrapper with a list of contract items, each holding an id plus the party, signing and
 * validity strings that MyContractListAdapter displays.
 */
package com.lc.yaosubao.module_account.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：接口返回
 */
public class MyContractListResult extends BaseDataResult {

    public List<MyContractItem> data;

    public class MyContractItem implements Serializable{
        public String indent_id;
        public String jia;
        public String yi;
        public String sign;
        public String effective;
    }
}
