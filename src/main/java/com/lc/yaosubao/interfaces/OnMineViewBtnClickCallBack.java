/*
 * Reports a button tap as one int position, taken from the constants below.
 */
package com.lc.yaosubao.interfaces;

/**
 * 个人中心界面：按钮点击回调
 */
public interface OnMineViewBtnClickCallBack {
    /**
     * The leading zeros make these octal literals; each digit is below 8, so the values are 1 to
     * 6.
     */
    int POSITION_01 = 01;
    int POSITION_02 = 02;
    int POSITION_03 = 03;
    int POSITION_04 = 04;
    int POSITION_05 = 05;
    int POSITION_06 = 06;
    /**
     * -1 stays outside the 1 to 6 range used by the numbered positions.
     */
    int POSITION_RIGHT = -1;


    void onButtonClick(int position);
}
