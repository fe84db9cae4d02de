/*
 * A titled list of strings, flagged as history or not.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchListData implements Serializable {
    public String title = "";
    public boolean isHistory;
    public List<String> list = new ArrayList<>();

    /**
     * Sets only title and isHistory; list stays the empty list created at declaration.
     */
    public SearchListData(String title, boolean isHistory) {
        this.title = title;
        this.isHistory = isHistory;

    }
}
