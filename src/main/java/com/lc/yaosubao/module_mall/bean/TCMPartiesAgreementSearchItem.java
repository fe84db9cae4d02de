/*
 * A named group with an id and a list of TCMPartiesAgreementSearchGoodsItem, plus a helper that
 * fabricates placeholder groups.
 */
package com.lc.yaosubao.module_mall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCMPartiesAgreementSearchItem implements Serializable {
    public List<TCMPartiesAgreementSearchGoodsItem> goods;
    public String name;
    public String id;

    /**
     * Builds count items with id "idN" and name "nameN" for N from 0 upward; goods stays null, and
     * a count of zero or less returns an empty list.
     */
    public static List<TCMPartiesAgreementSearchItem> getTestData(int count) {
        List<TCMPartiesAgreementSearchItem> results = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            TCMPartiesAgreementSearchItem item = new TCMPartiesAgreementSearchItem();
            item.id = "id" + i;
            item.name = "name" + i;
            results.add(item);
        }
        return results;
    }
}
