/*
 * Response wrapper carrying a list of HelpCenterItem entries in data.
 */
package com.lc.yaosubao.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.util.List;

public class HelpCenterBean extends BaseDataResult {
    public List<HelpCenterItem> data;
}
