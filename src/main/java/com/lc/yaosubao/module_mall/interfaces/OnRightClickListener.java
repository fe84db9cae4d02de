package com.lc.yaosubao.module_mall.interfaces;

/**
 * The parameter order is pIdKey, then goodId, which differs from the order in the description
 * above, so implementations must match the signature.
 */
public interface OnRightClickListener {
    /**
     * 点击删除以后的event
     *
     * @param goodId    购物车id   --数据改变需要刷新
     * @param pIdKey    中药Id
     * @param pos       小计位置   --刷新UI使用
     * @param parentPos 父级位置   --刷新UI使用
     */
    void onRightClick(String pIdKey, String goodId, int pos, int parentPos);

}
