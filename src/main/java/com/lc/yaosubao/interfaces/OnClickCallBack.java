/*
 * Single no-argument callback; no view or item data is passed to the handler.
 */
package com.lc.yaosubao.interfaces;

public interface OnClickCallBack {
    void onItemViewClickCallBack();
}
