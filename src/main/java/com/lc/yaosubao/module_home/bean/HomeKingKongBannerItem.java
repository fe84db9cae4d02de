/*
 * Packs a flat list of HomeKingKongItem into page objects of up to six entries each, stored in
 * numbered slots 01 to 06. getRealData starts a new page at each group start and fills the next
 * slot for each following item, adding the page once it is full or the list ends.
 */
package com.lc.yaosubao.module_home.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.entity.HomeKingKongItem;
import com.lc.yaosubao.utils.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeKingKongBannerItem implements Serializable {
    public String id01;
    public String cover01;
    public String title01;
    public String id02;
    public String cover02;
    public String title02;
    public String id03;
    public String cover03;
    public String title03;
    public String id04;
    public String cover04;
    public String title04;
    public String id05;
    public String cover05;
    public String title05;
    public String id06;
    public String cover06;
    public String title06;

    /**
     * space is the page size and must not be zero, since i % 0 throws ArithmeticException; null or
     * empty data returns an empty list.
     */
    public static List<HomeKingKongBannerItem> getRealData(List<HomeKingKongItem> data, int space) {
        List<HomeKingKongBannerItem> result = new ArrayList<>();
        if (ObjectUtils.isEmpty(data)) {
            return result;
        }
        HomeKingKongBannerItem bannerItem = null;
        for (int i = 0; i < data.size(); i++) {
            HomeKingKongItem homeKingKongItem = data.get(i);
            // The cover slot is filled from the item's marker field, and the id is turned into
            // text by string concatenation whatever its declared type.
            String cover = TextUtil.replaceEmpty2(homeKingKongItem.marker);
            String id = "" + homeKingKongItem.id;
            String title = TextUtil.replaceEmptyNumValue(homeKingKongItem.title);
            // Example with eight items and space 6: i=0 to 5 fill slots 01 to 06 and the page is
            // added at i=5; i=6 starts a second page, and i=7 fills its slot 02 and, being last,
            // adds it with slots 03 to 06 left null.
            int i1 = i % space;
            switch (i1) {
                case 0:
                    bannerItem = new HomeKingKongBannerItem();
                    bannerItem.id01 = id;
                    bannerItem.cover01 = cover;
                    bannerItem.title01 = title;
                    break;
                case 1:
                    bannerItem.id02 = id;
                    bannerItem.cover02 = cover;
                    bannerItem.title02 = title;
                    break;
                case 2:
                    bannerItem.id03 = id;
                    bannerItem.cover03 = cover;
                    bannerItem.title03 = title;
                    break;
                case 3:
                    bannerItem.id04 = id;
                    bannerItem.cover04 = cover;
                    bannerItem.title04 = title;
                    break;
                case 4:
                    bannerItem.id05 = id;
                    bannerItem.cover05 = cover;
                    bannerItem.title05 = title;
                    break;
                case 5:
                    bannerItem.id06 = id;
                    bannerItem.cover06 = cover;
                    bannerItem.title06 = title;
                    break;
            }
            // Adding on the last index keeps a partly filled final page.
            if (i1 == space - 1 || i == data.size() - 1) {
                result.add(bannerItem);
            }
        }
        return result;
    }
}
