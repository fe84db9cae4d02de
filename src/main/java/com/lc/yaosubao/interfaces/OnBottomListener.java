/*
 * Three no-argument callbacks; an implementer must supply all of onBottom, onTop and onOther.
 */
package com.lc.yaosubao.interfaces;

public interface OnBottomListener {
    void onBottom();

    void onTop();

    void onOther();
}
