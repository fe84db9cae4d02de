/*
 * Plain serializable holder for a response's code, message, step and status fields.
 */
package com.lc.yaosubao.base;

import java.io.Serializable;

public class BaseDataResult implements Serializable {
    public int code;
    public String message;

    public int step;
    public int status;
}
