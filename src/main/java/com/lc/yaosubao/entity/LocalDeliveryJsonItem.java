/*
 * Pairs a shiye_id with an express_type, as held in OrderRequestData.localJsonList.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class LocalDeliveryJsonItem implements Serializable {
    public int express_type;
    public String shiye_id;

    /**
     * The one-argument form fixes express_type at 2; use the two-argument form for any other
     * value.
     */
    public LocalDeliveryJsonItem(String shiye_id) {
        express_type = 2;
        this.shiye_id = shiye_id;
    }

    public LocalDeliveryJsonItem(String shiye_id, int express_type) {
        this.express_type = express_type;
        this.shiye_id = shiye_id;
    }
}
