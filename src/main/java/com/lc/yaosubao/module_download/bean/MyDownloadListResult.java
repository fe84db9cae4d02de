/*
 * Parses a download list response. Each item has an id, a title and an isSelected flag for marking
 * it in a list.
 */
package com.lc.yaosubao.module_download.bean;

import com.lc.yaosubao.base.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class MyDownloadListResult extends BaseDataResult {
    public List<MyDownloadItem> data;

    public class MyDownloadItem implements Serializable {
        public String id;
        public String title;
        public boolean isSelected;
    }
}
