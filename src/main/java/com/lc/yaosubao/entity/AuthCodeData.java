/*
 * Plain holder of request parameters in snake_case fields, plus timestamp, appId and
 * institutionId. toString renders most of them as name='value' pairs.
 */
package com.lc.yaosubao.entity;

public class AuthCodeData {

    public String charset;
    public String biz_content;
    public String method;
    public String format;
    public String sign;
    public String notify_url;
    public String app_id;
    public String sign_type; //签名类型
    public String version;
    public String mp_param; // 自定义参数

    public String timestamp;
    /**
     * appId is a separate field from app_id, and toString prints only app_id.
     */
    public String appId;
    public String institutionId;

    @Override
    public String toString() {
        return "AuthCodeData{" +
                "charset='" + charset + '\'' +
                ", biz_content='" + biz_content + '\'' +
                ", method='" + method + '\'' +
                ", format='" + format + '\'' +
                ", sign='" + sign + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", app_id='" + app_id + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", version='" + version + '\'' +
                ", mp_param='" + mp_param + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
