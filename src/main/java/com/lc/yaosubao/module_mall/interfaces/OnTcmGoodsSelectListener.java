package com.lc.yaosubao.module_mall.interfaces;

/**
 * Both callbacks pass only positions, so the implementer must refresh the matching subtotal and
 * group rows itself.
 */
public interface OnTcmGoodsSelectListener {

    /**
     * 选择listener
     *
     * @param isSelect 是否选中
     * @param groupPos 小计组别
     *                 选择以后，需要刷新小计和组别的UI
     */
    void onSelect(boolean isSelect, int groupPos);

    /**
     * 打开popWindow
     *
     * @param isOpen 是否打开
     * @param pos    小计pos
     */
    void onOpen(boolean isOpen, int pos);

}
