/*
 * Callback that reports a clicked item's position, its text and any attached object.
 */
package com.lc.yaosubao.utils.picker;

public interface OnItemViewClickCallBack {
    void onItemViewClickCallBack(int position, String text, Object o);
}
