/*
 * Identifies the tapped tab button by its text string, not by an index.
 */
package com.lc.yaosubao.interfaces;

public interface OnTCMTabViewBtnClickCallBack {
    void onButtonClick(String text);
}
