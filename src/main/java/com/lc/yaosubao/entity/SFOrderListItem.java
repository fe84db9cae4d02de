/*
 * Pairs an express_value with an express_number, both strings.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class SFOrderListItem implements Serializable {
    public String express_value;
    public String express_number;
}
