/*
 * One entry whose agreement_id, title and id are all held as text.
 */
package com.lc.yaosubao.module_mall.bean;

import java.io.Serializable;

public class TCMCartAgreeItem implements Serializable {
    public String agreement_id;
    public String title;
    public String id;
}
