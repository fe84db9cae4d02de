package com.lc.yaosubao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.BuildConfig;
import com.lc.yaosubao.eventbus.PayResultEvent;
import com.lc.yaosubao.module_order.bean.SubmitOrderBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat pay's callback screen (no layout). It posts the outcome as a PayResultEvent (0 paid,
 * 1 failed, 2 cancelled) for the order screens, which then ask the server for the pay status,
 * and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Set by the paying screen before WeChat opens: "1" an order, "3" a group order. */
    public static String ORDER_TYPE = "1";
    /** The order being paid, set together with ORDER_TYPE. */
    public static SubmitOrderBean indentSetBean;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID);
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int result;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                result = PayResultEvent.PAY_SUCCESS;
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                result = PayResultEvent.CANCEL;
                ToastUtil.INSTANCE.shortShow("支付已取消");
            } else {
                result = PayResultEvent.PAY_FAILED;
                ToastUtil.INSTANCE.shortShow("支付失败");
            }
            EventBus.getDefault().post(new PayResultEvent(result));
        }
        finish();
    }
}
