package com.lc.yaosubao.utils.picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One option of a picker: a value and the text shown for it.
 */
public class PickerDataItem implements IPickerViewData {
    public String id;
    public String name;

    public PickerDataItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
