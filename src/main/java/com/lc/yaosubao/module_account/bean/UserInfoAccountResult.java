package com.lc.yaosubao.module_account.bean;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.entity.SelectStoreItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Account response carrying a popup_switch flag and a store list; the list starts as an empty
 * ArrayList, so a newly built ResultData has no null list.
 */
public class UserInfoAccountResult extends BaseDataResult {
    public ResultData data;

    public class ResultData {
        public int popup_switch;
        public List<SelectStoreItem> data = new ArrayList<>();
    }
}
