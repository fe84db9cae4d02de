/*
 * Serializable holder for a total count, kept as text and starting at "0".
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class GoodsEvaluate implements Serializable {

    /**
     * total : 0
     */

    public String total = "0";

}
