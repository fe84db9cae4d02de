/*
 * Base JSON POST to the app server that adds timestamp, platform, version, user and token headers
 * to every request. Each response's message becomes the toast text, and code 411 goes to
 * LoginUtil.tokenFail instead of the inherited parser.
 */
package com.lc.yaosubao.base;

import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.utils.LoginUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;
import com.zcx.helper.util.UtilApp;

import org.json.JSONObject;

@HttpFinish(true)
@HttpServer("https://app-server.example/interfaces/")
public class BaseAsyPost<T> extends AsyPost<T> {
    public String post_from = "Android";
    /**
     * Read once when the request object is built, while the user-login header is read again on
     * each operation.
     */
    public String uid = MyApplication.basePreferences.getUserID();

    public BaseAsyPost(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    public void operation() {
        // Sends seconds, not milliseconds: 12345678 ms becomes "12345".
        header("timestamp", System.currentTimeMillis() / 1000 + "");
        header("post_from", "Android");
        header("version-code", String.valueOf(UtilApp.versionCode()));
        header("user-login", MyApplication.basePreferences.getUserID());
        header("token", MyApplication.basePreferences.getToken());
    }

    @Override
    protected T parser(String json) throws Exception {
        JSONObject jsonObject = new JSONObject(json);
        TOAST = jsonObject.optString("message");
        if (jsonObject.optInt("code") == 411) {
            //需要重新登录的实现
            LoginUtil.tokenFail(context);
        } else {
            return super.parser(json);
        }
        // A 411 response returns null, so the callback gets no parsed result.
        return null;
    }
}
