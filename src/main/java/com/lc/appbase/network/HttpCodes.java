/*
 * Constant keys and result codes for the network layer: field names such as code, message, token
 * and data, plus the numeric codes that responses are compared against.
 */
package com.lc.appbase.network;

public interface HttpCodes {
    public String APP_TYPE="post_from";
    public String APP_TYPE_VALUE="Android";
    public String CODE="code";
    public String VERSION_CODE="version-code";
    public String USER_LOGIN="user-login";
    public String TIME_STAMP="timestamp";
    public String MSG="message";
    public String TOKEN="token";
    public int SUCCESS=200;
    public int FAIL=422;
    public int TOKEN_FAIL=411;
    public int INTENT_TO_CHANGE_PSW=433;
    public int REFUSE=201;//拒绝
    public String DATA="data";
}
