/*
 * Form-encoded POST base for the app server that adds the same timestamp, platform, version, user
 * and token headers to each request. Unlike the JSON base, it has no code 411 check, so responses
 * go straight to the inherited parser.
 */
package com.lc.yaosubao.base;

import com.lc.yaosubao.MyApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;
import com.zcx.helper.util.UtilApp;

@HttpServer("https://app-server.example/interfaces/")
@HttpFinish(true)
public class BaseAsyPostFrom<T> extends AsyPostForm<T> {
	public String post_from = "Android";
	public String uid= MyApplication.basePreferences.getUserID();

	public BaseAsyPostFrom(AsyCallBack<T> back) {
		super(back);
	}
	
	@Override
	public void operation() {
		// Reads header values from preferences on each operation, so a later login changes them.
		header("timestamp", System.currentTimeMillis() / 1000 + "");
		header("post_from", "Android");
		header("version-code", String.valueOf(UtilApp.versionCode()));
		header("user-login", MyApplication.basePreferences.getUserID());
		header("token", MyApplication.basePreferences.getToken());
	}

}
