/*
 * Serializable goods line of the kind held in OrderRequestData.goodsJsonList.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class GoodsJsonItem implements Serializable {
    public String goods_id;
    public int num;
    public int type;
    public String shiye_id;
    public String normal;
    public String sessions_id;

    /**
     * The parameter order differs from the field order: sessions_id comes second, so callers must
     * not pass it in the shiye_id slot.
     */
    public GoodsJsonItem(String goods_id, String sessions_id, int num, int type, String shiye_id, String normal) {
        this.goods_id = goods_id;
        this.num = num;
        this.type = type;
        this.shiye_id = shiye_id;
        this.normal = normal;
        this.sessions_id = sessions_id;
    }
}
