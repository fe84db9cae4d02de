/*
 * Packs a flat list of banner items into pair objects so that one entry carries two banners.
 * getRealData walks the list, starts a new HomeBannerDoubleItem at the start of each group, and
 * fills the second set of fields (suffix 02) from the next item. Each string value passes through
 * TextUtil.replaceEmpty2, and type is copied as is.
 */
package com.lc.yaosubao.module_home.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.utils.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeBannerDoubleItem implements Serializable {
    public String id;
    public String title;
    public String cover;
    public int type;
    public String link;
    public String content;
    public String goods_id;
    public String picurl;
    public String shop_id;

    /**
     * Second-slot copies of the fields above; they stay null (type02 zero) when the list ends on a
     * group's first item.
     */
    public String id02;
    public String title02;
    public String cover02;
    public int type02;
    public String link02;
    public String content02;
    public String goods_id02;
    public String picurl02;
    public String shop_id02;

    /**
     * space is the group size and must not be zero, because i % 0 throws ArithmeticException; null
     * or empty data returns an empty list, as ObjectUtils.isEmpty covers both.
     */
    public static List<HomeBannerDoubleItem> getRealData(List<HomeBannerItem> data, int space) {
        List<HomeBannerDoubleItem> result = new ArrayList<>();
        if (ObjectUtils.isEmpty(data)) {
            return result;
        }
        HomeBannerDoubleItem banner = null;
        for (int i = 0; i < data.size(); i++) {
            HomeBannerItem homeBannerItem = data.get(i);
            String id = TextUtil.replaceEmpty2(homeBannerItem.id);
            String title = TextUtil.replaceEmpty2(homeBannerItem.title);
            String cover = TextUtil.replaceEmpty2(homeBannerItem.cover);
            int type = homeBannerItem.type;
            String link = TextUtil.replaceEmpty2(homeBannerItem.link);
            String goods_id = TextUtil.replaceEmpty2(homeBannerItem.goods_id);
            String picurl = TextUtil.replaceEmpty2(homeBannerItem.picurl);
            String shop_id = TextUtil.replaceEmpty2(homeBannerItem.shop_id);
            String content = TextUtil.replaceEmpty2(homeBannerItem.content);
            // Example with five items and space 2: i=0 starts A, i=1 fills A's second slot and A
            // is added; i=2 and 3 form B the same way; i=4 starts C, which is added alone because
            // it is the last item.
            switch (i % space) {
                case 0:
                    banner = new HomeBannerDoubleItem();
                    banner.id = id;
                    banner.title = title;
                    banner.cover = cover;
                    banner.type = type;
                    banner.link = link;
                    banner.goods_id = goods_id;
                    banner.picurl = picurl;
                    banner.shop_id = shop_id;
                    banner.content = content;
                    break;
                case 1:
                    banner.id02 = id;
                    banner.title02 = title;
                    banner.cover02 = cover;
                    banner.type02 = type;
                    banner.link02 = link;
                    banner.goods_id02 = goods_id;
                    banner.picurl02 = picurl;
                    banner.shop_id02 = shop_id;
                    banner.content02 = content;
                    break;
            }
            // The last-index check flushes a partly filled group so a trailing odd item is not
            // lost.
            if (i % space == space - 1 || i == data.size() - 1) {
                result.add(banner);
            }
        }
        return result;
    }
}
