/*
 * Packs a flat list of home goods into banner pages. Each page holds up to seven slots, and each
 * slot has an id, a cover and a price. getRealData walks the list once, creating a page at the
 * start of every group of size items and filling later slots by position. Values pass through
 * TextUtil helpers before they are stored.
 */
package com.lc.yaosubao.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.module_home.bean.HomeGoodsDataItem;
import com.lc.yaosubao.utils.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeExplosiveProductRushBarBannerItem implements Serializable {

    public String cover01;
    public String cover02;
    public String cover03;
    public String cover04;
    public String cover05;
    public String cover06;
    public String cover07;
    public String id01;
    public String id02;
    public String id03;
    public String id04;
    public String id05;
    public String id06;
    public String id07;
    public String price01;
    public String price02;
    public String price03;
    public String price04;
    public String price05;
    public String price06;
    public String price07;

    /**
     * size must be positive, because i % size with zero throws ArithmeticException. Example: with
     * 10 items and size 7, items 0 to 6 fill slots 01 to 07 of the first page, which is added at i
     * = 6. Items 7 to 9 fill slots 01 to 03 of a second page, which is added at i = 9 because that
     * is the last item. Slots 04 to 07 of that page stay null.
     */
    public static List<HomeExplosiveProductRushBarBannerItem> getRealData(List<HomeGoodsDataItem> list, int size){
        List<HomeExplosiveProductRushBarBannerItem> dataList = new ArrayList<>();
        HomeExplosiveProductRushBarBannerItem data = null;

        // A null or empty list returns an empty result before the loop runs.
        if (ObjectUtils.isEmpty(list)){
            return dataList;
        }

        for (int i=0;i<list.size();i++){
            HomeGoodsDataItem itemData = list.get(i);
            String cover = TextUtil.replaceEmpty2(itemData.cover);
            String id = TextUtil.replaceEmpty2(itemData.id);
            String price = TextUtil.replaceEmptyNumValue(itemData.q_price);
            // The remainder picks the slot. Because i starts at 0, case 0 always runs first, so
            // data is never null when a later case writes to it.
            switch (i%size){
                case 0:
                    // A fresh page is created for each new group, so pages already in dataList are
                    // not changed afterwards.
                    data = new HomeExplosiveProductRushBarBannerItem();
                    data.id01 = id;
                    data.cover01 = cover;
                    data.price01 = price;
                    break;
                case 1:
                    data.id02  = id;
                    data.cover02 = cover;
                    data.price02 = price;
                    break;
                case 2:
                    data.id03 = id;
                    data.cover03 = cover;
                    data.price03 = price;
                    break;
                case 3:
                    data.id04 = id;
                    data.cover04 = cover;
                    data.price04 = price;
                    break;
                case 4:
                    data.id05 = id;
                    data.cover05 = cover;
                    data.price05 = price;
                    break;
                case 5:
                    data.id06 = id;
                    data.cover06 = cover;
                    data.price06 = price;
                    break;
                case 6:
                    data.id07 = id;
                    data.cover07 = cover;
                    data.price07 = price;
                    break;
            }

            // A page is added once its last slot, size - 1, is filled.
            if (i%size == (size-1)){
                dataList.add(data);
            }else {
                // This adds a partly filled final page, so trailing items are not dropped. When
                // the last item also falls on slot size - 1, the earlier branch has already added
                // the page and this one is skipped.
                if (i == (list.size()-1)){
                    //如果某一次拿数据的最后一个在这组的数据中间
                    dataList.add(data);
                }
            }
        }

        return dataList;
    }
}
