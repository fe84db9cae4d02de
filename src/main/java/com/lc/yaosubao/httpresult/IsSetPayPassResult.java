/*
 * Standalone reply, not based on the shared result, with status, code and message fields.
 */
package com.lc.yaosubao.httpresult;

public class IsSetPayPassResult{

    public String status;
    public int code;
    public String message;

}
