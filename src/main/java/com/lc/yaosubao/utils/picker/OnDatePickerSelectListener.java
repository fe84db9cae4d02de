/*
 * Callback that receives the picker's selection as one string.
 */
package com.lc.yaosubao.utils.picker;

public interface OnDatePickerSelectListener {
    void onSelect(String select);
}
