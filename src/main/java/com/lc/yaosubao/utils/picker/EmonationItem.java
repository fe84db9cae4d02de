/*
 * Picker entry pairing an id with a title. The picker wheel shows the title through
 * getPickerViewText.
 */
package com.lc.yaosubao.utils.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class EmonationItem implements IPickerViewData{


    public EmonationItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String id;
    public String title;

    @Override
    public String getPickerViewText() {
        return title;
    }
}
