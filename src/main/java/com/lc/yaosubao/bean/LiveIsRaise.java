/*
 * Serializable pair of integers: status and count.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class LiveIsRaise implements Serializable {
    public int status;
    public int count;
}
