/*
 * Shows one order's detail, loaded by the indent_id passed in the intent, and drives the actions
 * that order allows. initData runs indentDetailPost, whose success handler stores the response in
 * bean along with status, shop_number and shop_id, then rebuilds the screen; status picks the
 * status text, the top image and which bottom buttons show, and onClick reads the same status to
 * route those buttons. Paying starts with getPricePost, whose result feeds pay(), which builds
 * indentSetBean and a ChosePayDialog that leads to ciccPay, replacePayEwmPost or accountPayPost.
 * OrderDataEvent, PayResultEvent and PayEvent from the bus, and a return to the screen after a
 * payment starts, all reload the detail.
 */
package com.lc.yaosubao.module_order.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.cpcn.cpcn_pay_sdk.PayResult;
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.logistics.SFOrderListActivity;
import com.lc.yaosubao.activity.mall_order.PublicAccountUploadActivity;
import com.lc.yaosubao.activity.mall_order.PublishCommentActivity;
import com.lc.yaosubao.api.CancelReasonPost;
import com.lc.yaosubao.api.CiccPayAliPost;
import com.lc.yaosubao.api.ConfirmIndentPost;
import com.lc.yaosubao.api.IndentCancelPost;
import com.lc.yaosubao.api.IndentDetailPost;
import com.lc.yaosubao.api.OrderBuyAgainPost;
import com.lc.yaosubao.api.OrderPayGetPricePost;
import com.lc.yaosubao.api.OrderPayStatusPost;
import com.lc.yaosubao.api.PublicAccountPayPost;
import com.lc.yaosubao.api.ReplacePayEwmPost;
import com.lc.yaosubao.api.WXGetSignPost;
import com.lc.yaosubao.base.BaseCustomerActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.CancelReasonResult;
import com.lc.yaosubao.bean.IndentDetailBean;
import com.lc.yaosubao.bean.WXSignBean;
import com.lc.yaosubao.dialog.AffirmSingleDialog;
import com.lc.yaosubao.dialog.CancleResaonDialog;
import com.lc.yaosubao.dialog.ChosePayDialog;
import com.lc.yaosubao.dialog.MyStyleDialog;
import com.lc.yaosubao.dialog.ShowImageDialog;
import com.lc.yaosubao.entity.CancleReasonData;
import com.lc.yaosubao.eventbus.MainTabChangeEvent;
import com.lc.yaosubao.eventbus.OrderDataEvent;
import com.lc.yaosubao.eventbus.PayEvent;
import com.lc.yaosubao.eventbus.PayResultEvent;
import com.lc.yaosubao.httpresult.OrderBuyAgainResult;
import com.lc.yaosubao.httpresult.OrderPayPriceResult;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.module_order.adapter.OrderDetailGoodsListAdapter;
import com.lc.yaosubao.module_order.bean.CiccCodeData;
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult;
import com.lc.yaosubao.module_order.bean.SubmitOrderBean;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TelUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.TextViewCountDown;
import com.lc.yaosubao.utils.Utils;
import com.lc.yaosubao.utils.WXPayUtils;
import com.lc.yaosubao.views.checkbox.CheckView;
import com.lc.yaosubao.wxapi.WXPayEntryActivity;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseCustomerActivityNew implements View.OnClickListener {

    @BindView(R.id.contact_shop)
    LinearLayout contactShop;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.take_phone)
    LinearLayout takePhone;
    @BindView(R.id.address)
    TextView addressTv;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.order_goods_list)
    RecyclerView orderGoodsList;
    /**
     * Made visible only by status cases "1", "3" and "4" below; other statuses leave its
     * visibility as the layout or an earlier load set it.
     */
    @BindView(R.id.bottom_status_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.order_background_image)
    ImageView orderBackgroundImage;
    @BindView(R.id.order_status_text)
    TextView orderStatusText;
    /**
     * Holds the unpaid-order countdown; it is hidden on each load and shown only for a status "1"
     * order that is not paid by public account (way 6).
     */
    @BindView(R.id.surplus_time)
    TextView surplusTime;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.red_btn)
    TextView redBtn;
    @BindView(R.id.yhq_manjian)
    TextView yhq_manjian;
    @BindView(R.id.discount_price)
    TextView discountPriceTv;
    @BindView(R.id.freight_layout)
    LinearLayout freightLayout;
    @BindView(R.id.freight)
    TextView freightTv;
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.goods_number)
    TextView goodsNumber;
    @BindView(R.id.message_text)
    TextView messageText;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.order_invoice_tv)
    TextView invoiceTv;
    @BindView(R.id.order_invoice_check1)
    CheckView invoiceCheckView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    @BindView(R.id.xiaoji)
    TextView xiaoji;

    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.details_again_tv)
    TextView againTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.yh_layout)
    LinearLayout yhLayout;

    /**
     * Entry to the public-account voucher upload screen; its text, colour and visibility are set
     * by the detail load.
     */
    @BindView(R.id.account_upload_tv)
    TextView accountUploadTv;

    private OrderDetailGoodsListAdapter orderDetailGoodsListAdapter;

    /**
     * Taken from the loaded detail and replaced by the price response in pay(); it is empty until
     * one of those arrives, and onRestart skips the status query while it is empty.
     */
    private String shop_number = "";
    private String shop_id = "";
    /**
     * Read from the intent in initData and reused for comment, logistics and buy-again requests.
     */
    private String indent_id = "";

    private ClipboardManager cm;
    private ClipData mClipData;

    /**
     * 1 获取支付金额
     */
    private OrderPayGetPricePost getPricePost = new OrderPayGetPricePost(new AsyCallBack<OrderPayPriceResult>() {
        @Override
        public void onSuccess(String toast, int type, Object o, OrderPayPriceResult result) throws Exception {
            // A 200 result opens the pay dialog; any other code only shows the server message.
            if (result.code == 200) {
                pay(result);
            } else ToastUtil.INSTANCE.shortShow(result.message);
        }
    });

    /**
     * 2，中金支付
     */
    private CiccPayAliPost ciccPayPost = new CiccPayAliPost(new AsyCallBack<CiccCodeData>() {
        @Override
        public void onSuccess(String toast, int type, CiccCodeData data) throws Exception {
            if (data.code == 200) {
                Log.e("json->", data.toString());
                // pay_type was set by ciccPay before execute, so it tells which channel this
                // authCode is for: 31 hands indentSetBean to WXPayEntryActivity's static field and
                // starts the WeChat payment through CPCNPay.
                if (ciccPayPost.pay_type == 31) {
                    WXPayEntryActivity.indentSetBean = indentSetBean;
                    CPCNPay.weixinPay(context, "YOUR_WECHAT_APP_ID", data.authCode);
                } else if (ciccPayPost.pay_type == 32) {
                    // Channel 32 starts the Alipay payment; the callback reloads the detail only
                    // when the result status string equals "9000", and any other status does
                    // nothing here.
                    CPCNPay.zhifubaoPay(context, data.authCode, new ZhifubaoCallback() {
                        @Override
                        public void onResult(PayResult result) {
                            if (result.getResultStatus().equals("9000")) {
                                indentDetailPost.execute(this);
                            }
                        }
                    });
                }
            } else ToastUtil.INSTANCE.shortShow(data.message);
        }
    });

    /**
     * 3，查询支付状态
     */
    private OrderPayStatusPost payStatusPost = new OrderPayStatusPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            // Status 2 posts PayResultEvent(0), which onMyDataEvent(PayResultEvent) turns into
            // dismissing the pay dialog and reloading the detail; any other status shows a failure
            // toast.
            if (result.code == 200) {
                if (result.status == 2) EventBus.getDefault().post(new PayResultEvent(0));
                else {
                    ToastUtil.INSTANCE.shortShow("支付失败");
                }
            } else ToastUtil.INSTANCE.shortShow(result.message);
        }
    });


    private PublicAccountPayPost accountPayPost = new PublicAccountPayPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String s, int type, Object o, BaseDataResult result) throws Exception {
            // The server message is shown whatever the code.
            ToastUtil.INSTANCE.shortShow(result.message);
            if (result.code == 200) {
                // o is the extra value given to execute in AccountPay, the shop_number, cast back
                // here so the upload screen gets the number of the order that was paid.
                String shopNumber = (String) o;
                // Any OrderDataEvent subscriber, this screen included, reloads its order data.
                EventBus.getDefault().post(new OrderDataEvent());
                startVerifyActivity(PublicAccountUploadActivity.class,
                        new Intent().putExtra("shop_number", shopNumber));
            }
        }
    });

    private IndentDetailPost indentDetailPost = new IndentDetailPost(new AsyCallBack<IndentDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IndentDetailBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            // The response is stored only once it carries data. Click handlers call bean.getData(), so
            // they assume a detail has already loaded.
            if (bean.code == 200) {
                IndentDetailBean.DataBean data = bean.getData();
                if (ObjectUtils.isEmpty(data)) return;
                OrderDetailActivity.this.bean = bean;
                // Kept as a string for the MainTabChangeEvent sent after a buy-again request.
                shop_id = "" + data.getShop_id();
                shop_number = data.getShop_number();
                // Normalised through replaceEmpty2; the switch below, getTopBgImage and onClick
                // all compare it with the string codes "1" to "7".
                status = TextUtil.replaceEmpty2(data.getStatus());


                // A public-account order (way 6) waiting for shipment (status "2") keeps the
                // upload entry visible; status "1" turns it on separately below.
                boolean b = bean.getData().way == 6 && status.equals("2");
                accountUploadTv.setVisibility(b ? View.VISIBLE : View.GONE);

                // Only invoice type 1 reads as an ordinary invoice; every other value is shown as
                // a VAT invoice.
                boolean isNormalInvoice = data.getInvoice_new_type() == 1;

                invoiceTv.setText(isNormalInvoice ? "普通发票" : "增值税发票");


                //底下的按钮
                btn1.setVisibility(View.GONE);
                // All three buttons are hidden before the switch so a reload after a status change
                // never leaves buttons from the earlier status.
                btn2.setVisibility(View.GONE);
                redBtn.setVisibility(View.GONE);

                String totalMoney = TextUtil.replaceEmptyNumValue(data.getTotal());

                xiaoji.setText("小计：");
                totalPrice.setText(MoneyUtils.getYMoney2(totalMoney));
                //上方背景图片
                orderBackgroundImage.setImageResource(getTopBgImage());
                surplusTime.setVisibility(View.GONE);
                // Cancels a countdown from an earlier load so two timers never write to
                // surplusTime.
                if (countDown != null) countDown.cancel();
                switch (status) {
                    case "1":
                        bottomLayout.setVisibility(View.VISIBLE);
                        btn2.setVisibility(View.VISIBLE);
                        btn2.setText("取消订单");

                        // A public-account order breaks out before the countdown and pay button,
                        // so it shows only the cancel button plus the voucher entry, whose text
                        // depends on whether a voucher has been uploaded.
                        if(bean.getData().way == 6){
                            String voucher = bean.getData().voucher;
                            // An empty voucher asks the buyer to upload one; any voucher value
                            // switches the entry to a grey awaiting-review state.
                            if(TextUtil.isNull(voucher)){
                                orderStatusText.setText("等待买家上传公对公凭证");
                                accountUploadTv.setText("上传对公打款凭证");
                                accountUploadTv.setBackgroundResource(R.drawable.btn_main_corners6);
                                accountUploadTv.setTextColor(context.getResources().getColor(R.color.white));
                            }else{
                                orderStatusText.setText("等待平台审核对公打款信息");
                                accountUploadTv.setBackgroundResource(R.drawable.btn_gray_corners6);
                                accountUploadTv.setText("等待审核");
                                accountUploadTv.setTextColor(context.getResources().getColor(R.color.text_gray_dark));
                            }
                            accountUploadTv.setVisibility(View.VISIBLE);
                            break;
                        }

                        surplusTime.setVisibility(View.VISIBLE);
                        // getTime() is multiplied by 1000 before it reaches TextViewCountDown, so
                        // a value of 900 becomes 900000.
                        countDown = new TextViewCountDown(surplusTime, bean.getData().getTime() * 1000);
                        countDown.start();
                        orderStatusText.setText("等待买家付款");
                        redBtn.setVisibility(View.VISIBLE);
                        redBtn.setVisibility(View.VISIBLE);
                        redBtn.setText("付款");
                        break;
                    case "2":
                        orderStatusText.setText("待发货");
                        break;
                    case "3":
                        bottomLayout.setVisibility(View.VISIBLE);
                        orderStatusText.setText("待收货");
                        // Express type 2 adds a logistics button and replaces the status text with
                        // 总部直发; the confirm-receipt button shows in both cases.
                        if (bean.getData().getExpress_type() == 2) {
                            btn2.setVisibility(View.VISIBLE);
                            btn2.setText("查看物流");
                            orderStatusText.setText("总部直发");
                        }
                        redBtn.setVisibility(View.VISIBLE);
                        redBtn.setText("确认收货");
                        break;
                    case "4":
                        bottomLayout.setVisibility(View.VISIBLE);
                        orderStatusText.setText("交易成功快去评价吧");
                        btn1.setVisibility(View.VISIBLE);
                        btn1.setText("查看物流");
                        redBtn.setVisibility(View.VISIBLE);
                        redBtn.setText("评价");
                        break;
                    case "5":
                        orderStatusText.setText("退换货");
                        break;
                    case "6":
                        // The discount row is hidden for express type 1, where yewu_state "1" or
                        // "2" picks the text and any other value reads 已提交; other express types
                        // show the row and the evaluated text.
                        yhLayout.setVisibility(View.GONE);
                        if (bean.getData().getExpress_type() == 1) {
                            if (bean.getData().getYewu_state().equals("1")) {
                                orderStatusText.setText("收到订单");

                            } else if (bean.getData().getYewu_state().equals("2")) {
                                orderStatusText.setText("拒绝发货");
                            } else orderStatusText.setText("已提交");

                        } else {
                            yhLayout.setVisibility(View.VISIBLE);
                            orderStatusText.setText("您已成功评价");
                        }
                        break;
                    case "7":
                        orderStatusText.setText("买家已取消");
                        break;

                }
                // Any attach_id other than "0" marks an exchange order: the text gets a suffix, so
                // 待收货 becomes 待收货(换货), and btn2 is hidden whatever the status set it to.
                if (!data.getAttach_id().equals("0")) {
                    orderStatusText.setText(orderStatusText.getText().toString() + "(换货)");
                    btn2.setVisibility(View.GONE);
                }
                userName.setText(TextUtil.replaceEmpty(data.getName()));
                userPhone.setText(TextUtil.replaceEmpty(data.getTel()));

                String province = TextUtil.replaceEmpty2(data.getProvince());
                String city = TextUtil.replaceEmpty2(data.getCity());
                String area = TextUtil.replaceEmpty2(data.getArea());
                String address = TextUtil.replaceEmpty2(data.getAddress());

                // The four parts are joined with no separator; missing parts are normalised by
                // replaceEmpty2 first.
                addressTv.setText(province + city + area + address);

                double freight = data.getFreight();
                // A freight of exactly 0 hides the row, but its text is still filled.
                freightLayout.setVisibility(freight == 0 ? View.GONE : View.VISIBLE);
                freightTv.setText(MoneyUtils.getYMoney2("" + freight));

                // true when no coupon was used, so the full-reduction amount is shown instead
                boolean hasC = bean.getData().getCoupon_money() == 0;

                yhq_manjian.setText(hasC ? "满减" : "优惠券");

                String manMoney = TextUtil.replaceEmptyNumValue(data.getMan_money());
                String couponMoney = data.getCoupon_money() + "";

                // When no coupon was used (coupon money 0) and man_money is "5", the label reads
                // 满减 and the amount is "-" followed by getYMoney2("5"); otherwise the coupon money
                // is shown under 优惠券.
                String discountPrice = "-" + MoneyUtils.getYMoney2(hasC ? manMoney : couponMoney);
                discountPriceTv.setText(discountPrice);
                shopTitle.setText(TextUtil.replaceEmpty(data.getShop_title()));
                messageText.setText(TextUtil.replaceEmpty(data.getMessage()));

                // Item quantities are summed for the count, so items of 2 and 3 read 共计5件商品; a
                // null or empty list leaves 0. Each item also gets the order-level activity value
                // for the adapter to use.
                List<IndentDetailBean.DataBean.IndentAttachedBean> attached = data.getIndentAttached();
                int num = 0;
                if (ObjectUtils.isNotEmpty(attached))
                    for (int i = 0; i < attached.size(); i++) {
                        num += attached.get(i).getNumber();
                        attached.get(i).activity = OrderDetailActivity.this.bean.getData().activity;
                    }
                goodsNumber.setText("共计" + num + "件商品");

                //编号
                orderNumber.setText("订单编号: " + TextUtil.replaceEmpty(data.getShop_number()));
                //创建时间
                createTime.setText("创建时间: " + TextUtil.replaceEmpty(data.getCreate_time()));


                orderDetailGoodsListAdapter.setList(attached);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Whatever the response code, this stops the swipe spinner, shows the scroll view and
            // dismisses any open pay dialog.
            super.onEnd(toast, type);

            swipeRefreshLayout.setRefreshing(false);
            nestedScrollView.setVisibility(View.VISIBLE);
            dismissChoosePayDialog();
        }
    });
    /**
     * Empty until the first load; every status check in this class compares against it.
     */
    private String status = "";
    private TextViewCountDown countDown;
    /**
     * Set when a card or QR payment starts and cleared by onRestart, so the status query runs at
     * most once per payment started.
     */
    private boolean payStarted;
    /**
     * Built in pay() and shared with the pay dialog, WXPayEntryActivity and PayFinishActivity.
     */
    SubmitOrderBean indentSetBean;

    /**
     * 再次购买
     */
    private OrderBuyAgainPost buyAgainPost = new OrderBuyAgainPost(new AsyCallBack<OrderBuyAgainResult>() {
        @Override
        public void onSuccess(String s, int i, OrderBuyAgainResult result) throws Exception {
            // Success needs code 200 and a non-empty id; the event carries tab "4", that id and
            // shop_id, and both the order list and this detail screen are then closed.
            if (result.code == 200 && TextUtil.isNotNull(result.id)) {
                EventBus.getDefault().post(new MainTabChangeEvent("4", result.id, shop_id, true));
                ActivityStack.finishActivitys(OrderListActivity.class, OrderDetailActivity.class);
            } else if (ObjectUtils.isNotEmpty(result)) {
                if (ObjectUtils.isNotEmpty(result.message)) {
                    String message = "";
                    // Each message line is joined with a trailing newline into one text for the
                    // single-button dialog.
                    for (String string : result.message) {
                        message += string + "\n";
                    }
                    showMessageDialog(message);
                }
            }
        }
    });
    /**
     * Null until pay() first runs, so each dismiss path checks for null first.
     */
    ChosePayDialog chosePayDialog;

    /**
     * 取消、支付后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDataEvent(OrderDataEvent event) {
        Log.e("订单Event", "刷新LIST数据");
        // Cancelling, confirming receipt and paying by public account each post OrderDataEvent to
        // reach this reload.
        indentDetailPost();
    }

    private void indentDetailPost() {
        indentDetailPost.execute();
    }

    private void dismissChoosePayDialog() {

        if (chosePayDialog != null) {
            chosePayDialog.dismiss();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDataEvent(PayResultEvent event) {
        Log.e("订单Event", "刷新LIST数据");
        // Only type 0, which payStatusPost posts for a paid order, is handled here.
        if (event.type == 0) {
            if (chosePayDialog != null) {
                chosePayDialog.dismiss();
            }
            indentDetailPost();
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to this screen after a payment was started here, for example from a
        // payment app, re-checks an unpaid order (status "1") once by shop_number. A paid result
        // posts PayResultEvent(0), which reloads the detail.
        if (payStarted && TextUtil.isNotNull(shop_number) && status.equals("1") && bean.getData().way != 6) {
            // Cleared before the query so a later return to the screen does not check again.
            payStarted = false;
            payStatusPost.place = "second";
            payStatusPost.shop_number = shop_number;
            payStatusPost.execute();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep updating a view of a destroyed screen.
        if (countDown != null) countDown.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        // Views must be bound before initView wires their listeners and before initData's response
        // fills them.
        ButterKnife.bind(this);
        setTitleName("订单详情");
        initView();
        initData();
    }

    private void initData() {
        // replaceEmpty2 keeps the id non-null when the extra is missing; initData is also the
        // swipe-refresh action, so a refresh repeats this same request.
        indent_id = TextUtil.replaceEmpty2(getIntent().getStringExtra("indent_id"));
        indentDetailPost.indent_id = indent_id;
        indentDetailPost.execute(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Opens the upload screen directly, while the pay button for a way-6 order goes
            // through startVerifyActivity.
            case R.id.account_upload_tv:
                startActivity(new Intent(context, PublicAccountUploadActivity.class)
                        .putExtra("shop_number", shop_number));
                break;
            case R.id.contact_shop://联系商家
                customerPost();
                break;

            case R.id.copy_btn:
                // The copy and call actions need a loaded detail, so they do nothing until bean is
                // set.
                if (bean == null) break;
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", bean.getData().getShop_number());
                cm.setPrimaryClip(mClipData);
                ToastUtil.INSTANCE.shortShow("订单编号复制成功");
                break;
            case R.id.take_phone:
                if (bean == null) break;
                PermissionPhone(bean.getData().getService().getService_tel());
                break;
            case R.id.red_btn://红色按钮
                // The status checks are separate ifs, but status holds one value, so at most one
                // branch runs per tap.
                if (status.equals("1")) {//付款
                    if (bean.getData().way == 6) {
                        startVerifyActivity(PublicAccountUploadActivity.class,
                                new Intent().putExtra("shop_number", shop_number));
                    } else {
                        // The price request uses the order id from the loaded detail, not
                        // indent_id from the intent.
                        getPricePost.indent_id = bean.getData().getId() + "";
                        getPricePost.execute();
                    }
                }
                if (status.equals("3")) {// 确认收货
                    confirm();
                }
                if (status.equals("4")) {//评价
                    Log.e("评价评价", "评价评价");
                    startVerifyActivity(PublishCommentActivity.class, new Intent().putExtra("indent_id", indent_id));
                }
                break;
            case R.id.btn_1:
                if (status.equals("4")) {//查看物流
                    Log.e("查看物流", "查看物流");
                    startVerifyActivity(SFOrderListActivity.class, new Intent().putExtra("indent_id", indent_id));
                }
                break;
            case R.id.btn_2:
                // btn2 means cancel for status "1" and logistics for status "3" only when express
                // type is 2, matching how the detail load labelled it.
                if (status.equals("1")) {//取消订单
                    cancelOrder();
                }
                if (status.equals("3")) {//查看物流
                    if (bean.getData().getExpress_type() == 2)
                        startVerifyActivity(SFOrderListActivity.class, new Intent().putExtra("indent_id", indent_id));
                }
                break;
            case R.id.details_again_tv:
                // The result handler either switches to the main tab carrying the new id or shows
                // the server messages.
                buyAgainPost.indent_id = indent_id;
                buyAgainPost.execute();
                break;
        }
    }

    private void confirm() {

        // Confirming receipt uses the loaded order id; a 200 response posts OrderDataEvent so this
        // screen reloads with the new status.
        new ConfirmIndentPost(bean.getData().getId() + "", new AsyCallBack<BaseDataResult>() {
            @Override
            public void onSuccess(String s, int i, BaseDataResult baseDataResulta) throws Exception {
                if (baseDataResulta.code == 200) {
                    EventBus.getDefault().post(new OrderDataEvent());
                }
            }
        }).execute(context);
    }


    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Cancelling takes two requests: the reason list is fetched first, and only a reason
        // picked in the dialog sends IndentCancelPost with that reason's title; a 200 reply
        // reloads the detail.
        new CancelReasonPost(new AsyCallBack<CancelReasonResult>() {
            @Override
            public void onSuccess(String toast, int type, CancelReasonResult cancelReasonResult) throws Exception {
                super.onSuccess(toast, type, cancelReasonResult);
                if (cancelReasonResult.code == 200) {
                    new CancleResaonDialog(OrderDetailActivity.this.context, cancelReasonResult.data) {
                        @Override
                        public void onClickReasonItem(CancleReasonData data) {
                            new IndentCancelPost(OrderDetailActivity.this.bean.getData().getId() + "", data.title, new AsyCallBack<BaseDataResult>() {
                                @Override
                                public void onSuccess(String toast, int type, BaseDataResult obj) throws Exception {
                                    super.onSuccess(toast, type, obj);
                                    ToastUtil.INSTANCE.shortShow(obj.message);
                                    if (obj.code == 200) {
                                        EventBus.getDefault().post(new OrderDataEvent());
                                    }
                                }
                            }).execute(OrderDetailActivity.this.context);
                        }
                    }.show();
                }
            }
        }).execute();
    }


    /**
     * 支付弹窗
     *
     * @param result
     */
    private void pay(OrderPayPriceResult result) {
        // shop_number is replaced by the value from the price response, which the later status
        // query in onRestart uses.
        shop_number = result.shop_number;
        indentSetBean = new SubmitOrderBean();
        // The place value "second" is the same one ciccPay and the onRestart status query send.
        indentSetBean.place = "second";
        indentSetBean.shop_number = result.shop_number;
        indentSetBean.indent_id = result.indent_id;
        indentSetBean.total = result.total;
        // The dialog's callbacks map to channels: WXPay sends 31 and ALiPay 32 to ciccPay,
        // AccountPay pays by public account, and Proxy asks for a QR payment code.
        chosePayDialog = new ChosePayDialog(context, indentSetBean) {
            @Override
            public void WXPay() {
                ciccPay(31);

            }

            @Override
            public void ALiPay() {
                ciccPay(32);
            }

            @Override
            public void AccountPay() {
                accountPayPost.shop_number = OrderDetailActivity.this.indentSetBean.shop_number;
                accountPayPost.order_number = OrderDetailActivity.this.indentSetBean.order_number;
                accountPayPost.place = OrderDetailActivity.this.indentSetBean.place;
                // The shop_number passed as the third argument comes back as o in accountPayPost's
                // success handler.
                accountPayPost.execute(true, 0, OrderDetailActivity.this.indentSetBean.shop_number);
                dismiss();

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void Proxy(String payType) {
                replacePayEwmPost(payType);

            }
        };

        // Closing the dialog in any way reloads the detail, so an order left unpaid is still shown
        // with its current state.
        chosePayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                indentDetailPost.execute(this);

            }
        });
        chosePayDialog.show();
    }

    private ReplacePayEwmPost replacePayEwmPost = new ReplacePayEwmPost(new AsyCallBack<ReplacePayEwmResult>() {
        @Override
        public void onSuccess(String toast, int type, ReplacePayEwmResult result) throws Exception {

            if (result.code == 200) {
                // A non-empty AuthCode is shown as an image dialog with the chosen pay type; an
                // empty one only shows the message with a no-code note.
                String authCode = TextUtil.replaceEmpty2(result.AuthCode);
                if (TextUtil.isNotNull(authCode)) {
                    showImageDialog(authCode, replacePayEwmPost.pay_type);
                } else

                    ToastUtil.INSTANCE.shortShow(result.message + "暂无付款码");

            } else ToastUtil.INSTANCE.shortShow(result.message);

        }
    });

    private void replacePayEwmPost(String pay_type) {
        replacePayEwmPost.pay_type = pay_type;
        replacePayEwmPost.shop_number = indentSetBean.shop_number;
        replacePayEwmPost.order_number = indentSetBean.order_number;
        replacePayEwmPost.place = indentSetBean.place;
        // Marks a payment as started so returning to this screen runs the status query in
        // onRestart.
        payStarted = true;
        replacePayEwmPost.execute();
    }

    /**
     * 展示付款码
     *
     * @param pay_type
     */

    private void showImageDialog(String str, String pay_type) {
        // A new dialog is built on every call, so the isShowing check applies only to that new
        // instance.
        ShowImageDialog dialog = new ShowImageDialog(context, str, pay_type) {
        };
        if (!dialog.isShowing()) dialog.show();
    }

    /**
     * 微信支付
     */
    private void WeiXinPay() {

        // Fetches the signing fields for this order's shop number, sets WXPayEntryActivity's
        // static ORDER_TYPE and indentSetBean, then builds and sends the pay request with those
        // fields.
        new WXGetSignPost("second", "", bean.getData().getShop_number(), new AsyCallBack<WXSignBean>() {
            @Override
            public void onSuccess(String toast, int type, WXSignBean bean) throws Exception {
                super.onSuccess(toast, type, bean);

                WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                WXPayEntryActivity.ORDER_TYPE = "1";
                WXPayEntryActivity.indentSetBean = indentSetBean;
                builder.setAppId(bean.data.appid)
                        .setPartnerId(bean.data.partnerid)
                        .setPrepayId(bean.data.prepayid)
                        .setNonceStr(bean.data.noncestr)
                        .setTimeStamp(bean.data.timestamp)
                        .setSign(bean.data.sign)
                        .build()
                        .toWXPayNotSign(context, bean.data.appid);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtil.INSTANCE.shortShow(toast);
            }
        }).execute(this);
    }

    /**
     * 中金支付
     *
     * @param pay_type 31微信支付，32支付宝支付
     */
    private void ciccPay(int pay_type) {
        ciccPayPost.place = "second";
        ciccPayPost.shop_number = indentSetBean.shop_number;
        // pay_type is kept on the post because its success handler branches on that field to
        // choose the payment channel.
        ciccPayPost.pay_type = pay_type;
        payStarted = true;
        ciccPayPost.execute(true, pay_type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // A completed payment dismisses the dialog, reloads the detail, posts
        // MainTabChangeEvent("1") and opens PayFinishActivity with indentSetBean; this screen
        // closes only when the event's password field equals "1".
        if (chosePayDialog != null)
            chosePayDialog.dismiss();

        Log.e("onPayEvent", event.password);
        indentDetailPost.execute(this);//刷新数据
        EventBus.getDefault().post(new MainTabChangeEvent("1"));
        startActivity(new Intent(context, PayFinishActivity.class).putExtra("indentSetBean", indentSetBean).putExtra("is_pin", "0"));
        if (event.password.equals("1"))
            finish();

    }

    private void initView() {

        swipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.orange, R.color.blue, R.color.text_green);
        // Pulling to refresh repeats initData, which reloads the detail with the same indent_id.
        swipeRefreshLayout.setOnRefreshListener(this::initData);

        accountUploadTv.setOnClickListener(this);
        invoiceCheckView.setCheck(true);
        takePhone.setOnClickListener(this);
        contactShop.setOnClickListener(this);
        copyBtn.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        redBtn.setOnClickListener(this);
        // Vertical scrolling is turned off so the goods list lays out at full height inside the
        // NestedScrollView, which does all the scrolling.
        orderGoodsList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Starts empty; each detail load replaces its list.
        orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter(new ArrayList<>());
        orderDetailGoodsListAdapter.setIsPin("0");
        orderDetailGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            IndentDetailBean.DataBean.IndentAttachedBean item = orderDetailGoodsListAdapter.getItem(position);
            // Taps on TMC goods are ignored; every other item opens its goods detail page by goods
            // id.
            if(GoodsUtil.isTMCGoods(item.zy_type))return;
            GoodsUtil.intentToGoodsDetail(context, item.getGoods_id() + "");
        });
        orderGoodsList.setAdapter(orderDetailGoodsListAdapter);
        againTv.setOnClickListener(this);


    }

    /**
     * Null until a load returns code 200 with non-empty data; click handlers that dereference it
     * assume that has happened.
     */
    private IndentDetailBean bean;


    /**
     * 按订单状态选择顶部背景图
     **/

    private int getTopBgImage() {
        int res;
        // Status picks the header image: "2" shipping, "3" receiving, "4" and "6" the evaluate
        // image, and "1", "5", "7" or any unknown value the awaiting-payment image.
        switch (status) {
            case "2":
                res = R.mipmap.ddxq_daifahuo;
                break;
            case "3":
                res = R.mipmap.ddxq_daishouhuo;
                break;
            case "4":
            case "6":
                res = R.mipmap.ddxq_daipingjia;
                break;
            case "1":
            case "5":
            case "7":
            default:
                res = R.mipmap.ddxq_daifukuan;
                break;
        }

        return res;
    }


    private void PermissionPhone(final String phone) {
        // A notification explaining the call permission is shown first; once CALL_PHONE is
        // granted, a confirm dialog places the call through TelUtils, and a denial does nothing.
        Utils.showNotification(context, Manifest.permission.CALL_PHONE, getResources().getString(R.string.phone_tags));
        PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.FullCallback() {

            @Override
            public void onGranted(List<String> permissionsGranted) {
                new MyStyleDialog(OrderDetailActivity.this, "是否拨打电话", phone, "取消", "呼叫") {
                    @Override
                    protected void OnConfirm() {
                        TelUtils.call(OrderDetailActivity.this.context, phone);

                    }

                    @Override
                    protected void onCancel() {
                        dismiss();

                    }
                }.show();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
            }
        }).request();
    }


    private void showMessageDialog(String message) {
        // A single-button dialog whose confirm action adds nothing; the instance is kept in
        // singleDialog.
        singleDialog = new AffirmSingleDialog(context, message) {
            @Override
            public void onAffirm() {
            }
        };
        singleDialog.setAffirmName("我知道了");
        singleDialog.show();

    }

    private AffirmSingleDialog singleDialog;
}
