/*
 * Picks random chat colours and cuts lists into fixed-size groups. The two colour arrays are
 * parallel, six entries each: one holds hex strings and the other colour resource ids. splitList
 * and getGiftList use the same chunking and differ only in element type.
 */
package com.lc.yaosubao.utils;

import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.entity.LiveGiftData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ListDataUtils {
    public ListDataUtils() {
    }

    public static String[] chatColors = new String[]{"#fac9df",
            "#5bba4f", "#6eafea", "#f47557", "#ffa901", "#F098FF"};
    public static int[] chatColorsid = new int[]{R.color.live_color1, R.color.live_color2,
            R.color.live_color3, R.color.live_color4, R.color.live_color5, R.color.live_color6};

    public static int getItemLiveColor() {
        // A new Random is created on every call.
        Random random = new Random();
        // nextInt(length) returns 0 to length-1, so the index is always inside the array; an empty
        // array would throw IllegalArgumentException.
        int it = random.nextInt(chatColorsid.length);
        return chatColorsid[it];
    }

    public static String getItemColor() {
        Random random = new Random();
        int it = random.nextInt(chatColors.length);
        return chatColors[it];
    }

    /**
     * @param size    包括最后不满size的一组也分组
     */
    public static List<List<?>> splitList(List<?> resList, int size) {
        // Null, an empty list, or a size below 1 yields null, not an empty list, so callers must
        // check for null.
        if (resList == null || resList.size() == 0 || size < 1) {
            return null;
        } else {
            List<List<?>> list = new ArrayList<List<?>>();
            int resSize = resList.size();

            // Ceiling division gives the group count: for 7 items and size 3 that is (7+2)/3 = 3
            // groups.
            for (int i = 0; i < (resSize + size - 1) / size; ++i) {
                // Only the final group can be short: for 7 items and size 3, i = 2 gives 9 > 7, so
                // the group is items 6 to 7, a single element.
                if ((i + 1) * size > resSize) {
                    // subList returns views backed by resList, so changing resList's size
                    // afterwards invalidates these groups.
                    list.add(resList.subList(i * size, resSize));
                } else {
                    list.add(resList.subList(i * size, (i + 1) * size));
                }
            }

            return list;
        }
    }

    /**
     * @param size    包括最后不满size的一组也分组
     */
    public static List<List<LiveGiftData>> getGiftList(List<LiveGiftData> resList, int size) {
        if (resList == null || resList.size() == 0 || size < 1) {
            return null;
        } else {
            List<List<LiveGiftData>> list = new ArrayList<>();
            int resSize = resList.size();

            // Same chunking as splitList, typed for gifts: 8 gifts with size 8 give exactly one
            // full group and no short one.
            for (int i = 0; i < (resSize + size - 1) / size; ++i) {
                if ((i + 1) * size > resSize) {
                    list.add(resList.subList(i * size, resSize));
                } else {
                    list.add(resList.subList(i * size, (i + 1) * size));
                }
            }

            return list;
        }
    }
}
