/*
 * Holds zi_name, zi_id, a numeric status with its text, and a create time.
 */
package com.lc.yaosubao.entity;

public class CertificationDataItem {
    public String zi_name;
    public String zi_id;
    public int status;
    public String status_txt;
    public String create_time;
}
