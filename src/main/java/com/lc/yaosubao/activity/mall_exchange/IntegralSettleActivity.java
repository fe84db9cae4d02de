/*
 * Drives the checkout for a points-exchange item. On create it sends the item id from the intent
 * to IntegralPayoutPost, whose reply fills the order view, sets the per-unit points, cash price
 * and minimum quantity, and copies the order number and address id into the submit and wallet-pay
 * requests. The minus and plus buttons change num, and the server confirms each plus through
 * IntegralCheckNumPost. Every change redraws the points and cash totals and updates setPost.num.
 * Submit checks the points on hand and the address, then sends IntegralSetPost directly when the
 * price is zero, or else opens a pay-method dialog for wallet or WeChat payment.
 */
package com.lc.yaosubao.activity.mall_exchange;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.account.ChangePayPasswordActivity;
import com.lc.yaosubao.activity.address.IntegralAddressListActivity;
import com.lc.yaosubao.api.IntegralBalancePayPost;
import com.lc.yaosubao.api.IntegralCheckNumPost;
import com.lc.yaosubao.api.IntegralPayoutPost;
import com.lc.yaosubao.api.IntegralSetPost;
import com.lc.yaosubao.api.IsSetPayPassPost;
import com.lc.yaosubao.api.WXintegralPayPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.IntegralPayoutBean;
import com.lc.yaosubao.bean.WXSignBean;
import com.lc.yaosubao.dialog.IntegralChosePayDialog;
import com.lc.yaosubao.dialog.IntegralPasswordDialog;
import com.lc.yaosubao.httpresult.IntegralSetResult;
import com.lc.yaosubao.httpresult.IsSetPayPassResult;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.WXPayUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * 积分兑换结算详情
 */
public class IntegralSettleActivity extends BaseActivity implements View.OnClickListener {

    protected TextView addressName;
    protected TextView addressPhone;
    protected TextView addressText;
    protected RelativeLayout addressLayout;
    protected TextView orderNumber;
    protected SimpleDraweeView orderImage;
    protected TextView goodsTitle;
    protected TextView goodsTotalNum;
    protected TextView submitBtn;
    protected View minus;
    protected TextView editNumText;
    protected View plus;
    protected TextView totalNum;
    protected TextView totalPirce;
    protected TextView totalPirce1;
    /**
     * Quantity is kept as a line count, here and in the pay requests; the first server response
     * resets it to the minimum order quantity, or 1 when that minimum is 0.
     */
    private String id = "";
    private int num = 1;
    /**
     * Points per unit, parsed from the payout response; every points total shown or checked is i *
     * num.
     */
    private int i = 0;
    /**
     * Points passed in the "integral" extra; submit refuses when this is below i * num.
     */
    private long integral = 0;
    /**
     * Cash price per unit; 0 sends submit straight to IntegralSetPost, anything else opens the pay
     * dialog.
     */
    private double price = 0;
    /**
     * Minimum order quantity from the payout response; the minus button never takes num below it.
     */
    private int min_number;

    protected TextView empty_text;

    IntegralPayoutBean bean;

    /**
     * Loads the order; it runs on create and again when the address screen returns the "-100"
     * marker, and each successful run resets the quantity and the shown address.
     */
    IntegralPayoutPost integralPayoutPost = new IntegralPayoutPost(new AsyCallBack<IntegralPayoutBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralPayoutBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // Any other code leaves the view and the request fields as they were.
            if (bean.getCode() == 200) {
                IntegralSettleActivity.this.bean = bean;
                min_number = bean.getData().min_num;
                orderNumber.setText("订单编号:" + bean.getData().getOrder_number());
                orderImage.setImageURI(bean.getData().getCover());
                goodsTitle.setText(bean.getData().getTitle());
                // The price is compared as text, so only exactly "0.00" hides the cash part; e.g.
                // points 500 and price 12.50 show "500积分+¥12.50".
                if (bean.getData().getPrice().equals("0.00")) {
                    goodsTotalNum.setText(bean.getData().getIntegral() + "积分");
                } else {
                    goodsTotalNum.setText(bean.getData().getIntegral() + "积分+" + "¥" + bean.getData().getPrice());
                }
                // Both parses throw NumberFormatException on non-numeric text; i and price feed
                // every later total.
                i = Integer.parseInt(bean.getData().getIntegral());
                price = Double.parseDouble(bean.getData().getPrice());
                num = min_number > 0 ? min_number : 1;
                setPost.num = num + "";
                Log.e("起购数", min_number + "");
                editNumText.setText(num + "");
                totalNum.setText(i * num + "积分");
                if (bean.getData().getPrice().equals("0.00")){
                    totalPirce1.setVisibility(View.GONE);
                    totalPirce.setVisibility(View.GONE);
                }else {
                    totalPirce1.setVisibility(View.VISIBLE);
                    totalPirce.setVisibility(View.VISIBLE);
                    totalPirce.setText("¥" + cashTotal());
                }
                // The order number goes to the submit and wallet-pay requests here, and WeChat pay
                // later reads it from setPost.
                setPost.order_number = bean.getData().getOrder_number();
                integralBalancePayPost.order_number = bean.getData().getOrder_number();

                // A null address id means no saved address: both requests get an empty addr_id,
                // and submit rejects that until one is picked.
                if (bean.getData().getAddress().getId() != null) {
                    integralBalancePayPost.addr_id = setPost.addr_id = bean.getData().getAddress().getId();
                    addressName.setText(bean.getData().getAddress().getName());
                    addressPhone.setText(bean.getData().getAddress().getTel());
                    addressText.setText(bean.getData().getAddress().getAddress());
                    empty_text.setVisibility(View.GONE);
                } else {
                    integralBalancePayPost.addr_id = setPost.addr_id = "";
                    empty_text.setVisibility(View.VISIBLE);
                    addressName.setText("");
                    addressPhone.setText("");
                    addressText.setText("");
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Final exchange with no cash part; only code 200 toasts success and closes the screen.
     */
    IntegralSetPost setPost = new IntegralSetPost(new AsyCallBack<IntegralSetResult>() {
        @Override
        public void onSuccess(String toast, int type, IntegralSetResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 200) {
                ToastUtil.INSTANCE.shortShow("提交成功");
                finish();
            }
        }
    });
    /**
     * Wallet balance payment; its message is shown whatever the code, and only code 200 closes the
     * screen.
     */
    IntegralBalancePayPost integralBalancePayPost = new IntegralBalancePayPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            ToastUtil.INSTANCE.shortShow(result.message);
            if (result.code == 200) finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_settle);
        setTitleName("结算中心");
        setBack();
        initView();
        // The item id must be on both requests before the payout request goes out below.
        setPost.id = integralPayoutPost.id = getIntent().getStringExtra("id");
        id = getIntent().getStringExtra("id");
        integral = getIntent().getLongExtra("integral", 0);
        integralPayoutPost.execute(this);
    }

    /**
     * Raises num first, then asks the server whether that quantity is allowed; a non-200 code or a
     * failure steps num back. Example: num 2, plus sends 3, a refusal returns num to 2. Both paths
     * redraw the totals and rewrite setPost.num.
     */
    private void checkNum() {
        num++;
        new IntegralCheckNumPost(id, "" + num, new AsyCallBack<BaseDataResult>() {
            @Override
            public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
                super.onSuccess(toast, type, result);
                if (result.code == 200) {
                    editNumText.setText(num + "");
                } else {
                    num--;
                    editNumText.setText(num + "");
                    ToastUtil.INSTANCE.shortShow(result.message);
                }
                totalNum.setText(i * num + "积分");  //计算商品总积分
                totalPirce.setText("¥" + cashTotal());//总金额
                setPost.num = num + "";
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                num--;
                editNumText.setText(num + "");
                totalNum.setText(i * num + "积分");  //计算商品总积分
                totalPirce.setText("¥" + cashTotal());//总金额
                setPost.num = num + "";
            }
        }).execute(this);
    }

    /**
     * Exact decimal text: BigDecimal.valueOf uses the double's shortest string form, so price 12.5
     * with num 3 gives "37.5", and toPlainString never uses exponent notation.
     */
    private String cashTotal() {
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(num)).toPlainString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_layout:
                // The address list answers with result code 201, which onActivityResult handles.
                startActivityForResult(new Intent(this, IntegralAddressListActivity.class), 200);
                break;
            case R.id.submit_btn:
                // The points needed are compared here, before the address check.
                if (integral < i * num) {
                    ToastUtil.INSTANCE.shortShow("哇哦~当前积分不足兑换...");
                    return;
                } else if (TextUtil.isNull(setPost.addr_id) || TextUtil.isNull(integralBalancePayPost.addr_id)) {
                    ToastUtil.INSTANCE.shortShow("请选择收货地址");
                    return;
                }
                // A zero price exchanges by points alone, with no payment step.
                if (price == 0) {
                    setPost.execute(this);
                } else {
                    new IntegralChosePayDialog(this, cashTotal()) {
                        @Override
                        public void WalletPay() {
                            // Asks whether a pay password exists; status "1" sends the user to set
                            // one instead of paying.
                            new IsSetPayPassPost(new AsyCallBack<IsSetPayPassResult>() {
                                @Override
                                public void onSuccess(String toast, int type, IsSetPayPassResult result) throws Exception {
                                    super.onSuccess(toast, type, result);
                                    if (result.code == 200) {
                                        if (result.status.equals("1")) {
                                            ToastUtil.INSTANCE.shortShow("请设置支付密码");
                                            IntegralSettleActivity.this.activity.startActivity(new Intent(IntegralSettleActivity.this.activity, ChangePayPasswordActivity.class));
                                        } else {
                                            new IntegralPasswordDialog(IntegralSettleActivity.this.activity) {
                                                @Override
                                                public void WalletPay(String pass) {
                                                    // Quantity, item id and password are copied in only
                                                    // at confirmation, so the request carries the
                                                    // current num.
                                                    integralBalancePayPost.num = num + "";
                                                    integralBalancePayPost.id = id;
                                                    integralBalancePayPost.payPassword = pass;
                                                    integralBalancePayPost.execute(IntegralSettleActivity.this.activity);
                                                }
                                            }.show();
                                        }
                                    } else {
                                        ToastUtil.INSTANCE.shortShow(result.message);
                                    }
                                }
                            }).execute(IntegralSettleActivity.this.activity);

                        }

                        @Override
                        public void WXPay() {
                            WeiXinPay(); //点击微信支付时，调用
                        }

                        @Override
                        public void ALiPay() {
                            ALIPay();
                        }
                    }.show();
                }
                break;
            case R.id.minus:
                // Pre-decrement, then clamp. With min_number 3, num 4 becomes 3 and num 3 stays at
                // 3. With min_number 0, num 1 drops to 0 and the next check lifts it back to 1.
                if (--num <= min_number) {
                    num = min_number;
                }
                if (num <= 0) {
                    num = 1;
                }
                editNumText.setText(num + "");
                totalNum.setText(i * num + "积分");  //计算商品总积分

                totalPirce.setText("¥" + cashTotal());//总金额

                // setPost.num is kept in step with num on every change.
                setPost.num = num + "";
                break;
            case R.id.plus:
                checkNum();
                break;
        }
    }

    private void ALIPay() {
    }


    /**
     * Asks the server for WeChat pay parameters for the current order, address and quantity. On
     * code 200 it passes the returned app id, partner, prepay id, nonce, timestamp and sign to the
     * WeChat pay builder; other codes show the message.
     */
    private void WeiXinPay() {
        WXintegralPayPost post = new WXintegralPayPost(new AsyCallBack<WXSignBean>() {
            @Override
            public void onSuccess(String toast, int type, WXSignBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                if (bean.code == 200) {
                    WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                    builder.setAppId(bean.data.appid)
                            .setPartnerId(bean.data.partnerid)
                            .setPrepayId(bean.data.prepayid)
                            .setNonceStr(bean.data.noncestr)
                            .setTimeStamp(bean.data.timestamp)
                            .setSign(bean.data.sign).build().toWXPayNotSign(IntegralSettleActivity.this.activity, bean.data.appid);
                } else {
                    ToastUtil.INSTANCE.longShow(bean.message);
                }
            }
        });
        // addr_id and order_number are read from setPost, which holds the latest values from the
        // payout response or the address pick.
        post.addr_id = setPost.addr_id;
        post.id = id;
        post.num = num + "";
        post.order_number = setPost.order_number;
        post.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 201 with data is handled. An "add_id" of "-100" reloads the whole
        // order, which resets the quantity to the minimum. Any other id becomes the address on
        // both requests.
        if (resultCode == 201 && data != null)
            if (data.getStringExtra("add_id").equals("-100")) {
                integralPayoutPost.execute(this);
            } else {
                empty_text.setVisibility(View.GONE);
                addressName.setText(data.getStringExtra("name"));
                addressPhone.setText(data.getStringExtra("tel"));
                // The shown address is area and details joined with no separator.
                addressText.setText(data.getStringExtra("area") + data.getStringExtra("details"));
                integralBalancePayPost.addr_id = setPost.addr_id = data.getStringExtra("add_id");
            }
    }

    /**
     * Binds the views and registers this activity as click listener for the address row, submit,
     * minus and plus; it runs before any request, so the callbacks can write to these views.
     */
    private void initView() {
        addressName = (TextView) findViewById(R.id.address_name);
        addressPhone = (TextView) findViewById(R.id.address_phone);
        addressText = (TextView) findViewById(R.id.address_text);
        addressLayout = (RelativeLayout) findViewById(R.id.address_layout);
        addressLayout.setOnClickListener(this);
        orderNumber = (TextView) findViewById(R.id.order_number);
        orderImage = (SimpleDraweeView) findViewById(R.id.order_image);
        goodsTitle = (TextView) findViewById(R.id.goods_title);
        goodsTotalNum = (TextView) findViewById(R.id.goods_total_num);
        submitBtn = (TextView) findViewById(R.id.submit_btn);
        submitBtn.setOnClickListener(this);
        minus = (View) findViewById(R.id.minus);
        minus.setOnClickListener(this);
        editNumText = (TextView) findViewById(R.id.edit_num_text);
        plus = (View) findViewById(R.id.plus);
        plus.setOnClickListener(this);
        editNumText.setText(num + "");
        totalNum = (TextView) findViewById(R.id.total_num);
        totalPirce1 = (TextView) findViewById(R.id.total_price_tv1);
        totalPirce = (TextView) findViewById(R.id.total_price);
        empty_text = (TextView) findViewById(R.id.empty_text);
    }
}
