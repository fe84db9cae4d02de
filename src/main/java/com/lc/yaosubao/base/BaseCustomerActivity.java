/*
 * Screen base that opens online customer service in a web page. It fetches the page URL from the
 * server once and caches it in service_online_url. customerPost uses the cached URL when one is
 * present; otherwise it starts a single request, and isLoading blocks repeat requests until onEnd
 * clears it. A code 200 reply stores the URL and opens it right away.
 */
package com.lc.yaosubao.base;

import android.content.Intent;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.activity.general.NewWebActivity;
import com.lc.yaosubao.api.CustomerPost;
import com.lc.yaosubao.httpresult.CustomerResult;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

public class BaseCustomerActivity extends BaseActivity {

    public String service_online_url = "";
    private boolean isLoading = false;

    public CustomerPost mCustomerPost = new CustomerPost(new AsyCallBack<CustomerResult>() {
        @Override
        public void onSuccess(String toast, int type, CustomerResult result) throws Exception {
            // Any other code leaves the URL empty, so the next customerPost call asks the server
            // again.
            if (result.code == 200) {
                service_online_url = TextUtil.replaceEmpty2(result.data);
                toServiceOnLine();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            isLoading = false;
        }
    });

    public void customerPost() {
        if (TextUtil.isNotNull(service_online_url)) {
            toServiceOnLine();
            return;
        }
        // While a request is in flight, further calls return at once instead of queueing a second
        // request.
        if (isLoading) {
            return;
        }
        isLoading = true;

        mCustomerPost.execute();
    }

    /**
     * webview加载在线客服
     */
    public void toServiceOnLine() {
        // An empty URL shows a "no customer service" toast instead of opening the page.
        if (TextUtil.isNull(service_online_url)) {
            ToastUtil.INSTANCE.longShow("暂无客服");
            return;
        }
        startActivity(new Intent(context, NewWebActivity.class)
                .putExtra("title", "在线客服")
                .putExtra("url", service_online_url)
        );
    }


}
