/*
 * Buy-again reply, not based on the shared result, holding a code, an id string and a list of
 * notices.
 */
package com.lc.yaosubao.httpresult;

import java.util.List;

public class OrderBuyAgainResult {

    /**
     * "code": 201,
     * "message": [
     * "您选购的@@@，库存不足，只剩下###件。",
     * "%%%已下架。"
     * ],
     * "id ": 1      //商品id，若code==200返回。
     */

    public int code;
    public String id;
    /**
     * Stored as a list, so each stock or shelf notice arrives as its own string.
     */
    public List<String> message;

}
