// Stand-in for the CPCN pay SDK's com.cpcn.cpcn_pay_sdk.ZhifubaoCallback (Alipay outcome).
package com.cpcn.cpcn_pay_sdk;

public interface ZhifubaoCallback {
    void onResult(PayResult result);
}
