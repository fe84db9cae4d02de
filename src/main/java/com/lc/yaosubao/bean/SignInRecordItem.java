/*
 * Serializable sign-in record: creation time, day, id and user id strings.
 */
package com.lc.yaosubao.bean;

import java.io.Serializable;

public class SignInRecordItem implements Serializable {
    public String create_time;
    public String day;
    public String id;
    public String user_id;
}
