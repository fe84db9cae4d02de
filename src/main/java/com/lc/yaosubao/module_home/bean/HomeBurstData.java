/*
 * Pairs a burst section's header info with its goods list in res.
 */
package com.lc.yaosubao.module_home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBurstData implements Serializable {
    public HomeBurstInfo info;
    public List<HomeGoodsDataItem> res;
}
