/*
 * Passes the clicked record's order_id and status, both as strings.
 */
package com.lc.yaosubao.interfaces;

public interface OnTcmRecordItemClickCallBack {
    void onItemClick(String order_id, String status);
}
