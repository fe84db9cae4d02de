/*
 * Builds picker entries from parallel arrays held statically in NewSaleTaskIntentBean. Titles come
 * from params_arr or params_arr2, and the id comes from ids_arr at the same index. getStringById
 * reverses the first mapping, from id back to a params_arr title. Every entry the builders create
 * starts selected.
 */
package com.lc.yaosubao.utils.picker;

import com.contrarywind.interfaces.IPickerViewData;
import com.lc.yaosubao.bean.NewSaleTaskIntentBean;

import java.util.ArrayList;

public class TCMScreenItemData implements IPickerViewData {
    public String title;
    public String id;
    public boolean isSelected;

    @Override
    public String getPickerViewText() {
        return title;
    }

    public static ArrayList<IPickerViewData> getTestData() {
        ArrayList<IPickerViewData> date_list = new ArrayList<>();
        String[] str = NewSaleTaskIntentBean.params_arr;
        // ids_arr is indexed with the same i, so it must be at least as long as the title array,
        // or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < str.length; i++) {
            TCMScreenItemData data = new TCMScreenItemData();
            data.isSelected = true;
            data.title = str[i];
            data.id = NewSaleTaskIntentBean.ids_arr[i];
            date_list.add(data);
        }
        return date_list;
    }

    public static ArrayList<IPickerViewData> getTestData2() {
        ArrayList<IPickerViewData> date_list = new ArrayList<>();
        String[] str = NewSaleTaskIntentBean.params_arr2;
        for (int i = 0; i < str.length; i++) {
            TCMScreenItemData data = new TCMScreenItemData();
            data.isSelected = true;
            data.title = str[i];
            // The second list also takes ids from ids_arr, pairing params_arr2[i] with ids_arr[i].
            data.id = NewSaleTaskIntentBean.ids_arr[i];
            date_list.add(data);
        }
        return date_list;
    }

    public static String getStringById(String id) {

        String s = "";

        // The loop does not stop at a match, so with duplicate ids the last match wins. A null or
        // unknown id leaves the result as "".
        for (int i = 0; i < NewSaleTaskIntentBean.params_arr.length; i++) {
            if (NewSaleTaskIntentBean.ids_arr[i].equals(id)) {
                s = NewSaleTaskIntentBean.params_arr[i];
            }
        }
        return s;
    }
}
