/*
 * Shows one group-buy order and lets the buyer act on it: pay, cancel, confirm receipt, review,
 * track shipping, share the group, copy the order number or call service. onCreate binds the
 * views, then starts two independent requests keyed by the launch Intent's indent_id and pin_id:
 * the order detail and the group status. The detail reply stores the order in bean and rebuilds
 * every status-dependent view, and onClick picks its action from that bean and from redBtn's
 * label. Payments go through shared request objects; payStarted and shop_number let onRestart poll
 * the result once, and EventBus subscribers reload the detail after pay or order events.
 */
package com.lc.yaosubao.module_order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.cpcn.cpcn_pay_sdk.PayResult;
import com.cpcn.cpcn_pay_sdk.ZhifubaoCallback;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.logistics.SFOrderListActivity;
import com.lc.yaosubao.activity.mall_order.PublicAccountUploadActivity;
import com.lc.yaosubao.activity.mall_order.PublishCommentActivity;
import com.lc.yaosubao.adapter.common.PinOrderAvatarAdapter;
import com.lc.yaosubao.api.CancelReasonPost;
import com.lc.yaosubao.api.CiccPayAliPost;
import com.lc.yaosubao.api.ConfirmIndentPost;
import com.lc.yaosubao.api.FindPinPost;
import com.lc.yaosubao.api.IndentCancelPost;
import com.lc.yaosubao.api.IndentDetailPost;
import com.lc.yaosubao.api.OrderPayStatusPost;
import com.lc.yaosubao.api.PublicAccountPayPost;
import com.lc.yaosubao.api.ReplacePayEwmPost;
import com.lc.yaosubao.api.WXGetSignPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.CancelReasonResult;
import com.lc.yaosubao.bean.FindPinBean;
import com.lc.yaosubao.bean.IndentDetailBean;
import com.lc.yaosubao.bean.WXSignBean;
import com.lc.yaosubao.dialog.CancleResaonDialog;
import com.lc.yaosubao.dialog.ChosePayDialog;
import com.lc.yaosubao.dialog.MyStyleDialog;
import com.lc.yaosubao.dialog.ShowImageDialog;
import com.lc.yaosubao.entity.CancleReasonData;
import com.lc.yaosubao.eventbus.MainTabChangeEvent;
import com.lc.yaosubao.eventbus.OrderDataEvent;
import com.lc.yaosubao.eventbus.PayEvent;
import com.lc.yaosubao.eventbus.PayResultEvent;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.module_order.adapter.OrderDetailGoodsListAdapter;
import com.lc.yaosubao.module_order.bean.CiccCodeData;
import com.lc.yaosubao.module_order.bean.ReplacePayEwmResult;
import com.lc.yaosubao.module_order.bean.SubmitOrderBean;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.PinCountDown;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.utils.TextViewCountDown;
import com.lc.yaosubao.utils.WXPayUtils;
import com.lc.yaosubao.views.checkbox.CheckView;
import com.lc.yaosubao.wxapi.WXPayEntryActivity;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PinOrderDetailActivity extends BaseActivityNew implements View.OnClickListener {

    protected ImageView orderBackgroundImage;
    protected TextView orderStatusText;
    protected TextView surplusTime;
    private TextView accountUploadTv;
    protected TextView  pinNumText,pinTimeText;
    protected RecyclerView pinPersonList;
    protected LinearLayout pinLayout,pinDetailLayout;

    protected TextView userName;
    protected TextView userPhone;
    protected TextView address;
    protected TextView shopTitle;
    protected RecyclerView orderGoodsList;
    protected LinearLayout yhLayout;
    protected TextView freight;
    protected TextView discountPrice;
    protected TextView messageText;
    protected TextView goodsNumber;
    protected TextView totalPrice;
    protected LinearLayout freightLayout;
    protected TextView createTime;
    protected TextView xiaoji,yhq_manjian;

    protected TextView copyBtn;
    protected TextView btn1;
    protected TextView btn2;
    protected TextView redBtn;
    protected LinearLayout contactShop,takePhone;

    private OrderDetailGoodsListAdapter orderDetailGoodsListAdapter;
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Latest order detail; null until the first detail reply, and onClick ignores every tap while
     * it is null.
     */
    private IndentDetailBean bean;
    /**
     * Image of the first goods item, used as an extra when opening the group detail screen; stays
     * "" if no reply has supplied one.
     */
    private String goodsImg = "";
    private String indent_id = "";
    private String pin_id = "";
    private String shop_number = "";
    /**
     * Set by ciccPay and replacePayEwmPost when a payment is handed off, and cleared by onRestart
     * after its single status poll.
     */
    private boolean payStarted = false;
    private TextViewCountDown orderCountDown;
    private PinCountDown pinCountDown;

    /**
     * Kept so the pay and data event handlers can dismiss the payment chooser opened by pay().
     */
    ChosePayDialog chosePayDialog;
    /**
     * Payment context built in pay() and shared with the pay requests, WXPayEntryActivity and
     * PayFinishActivity.
     */
    SubmitOrderBean indentSetBean;

    /**
     * Single detail request reused for the first load and every reload; its indent_id is set by
     * initData, so later execute calls reuse that id.
     */
    private IndentDetailPost indentDetailPost=new IndentDetailPost(new AsyCallBack<IndentDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IndentDetailBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            PinOrderDetailActivity.this.bean = bean;
            // Storing shop_number here lets onRestart poll the pay status once a payment has
            // started. Until the first reply arrives, it stays "" and the poll is skipped.
            shop_number = PinOrderDetailActivity.this.bean.getData().getShop_number();
            // get(0) throws when the goods list is empty; the catch keeps the previous goodsImg,
            // which is "" before any success.
            try {
                goodsImg = PinOrderDetailActivity.this.bean.getData().getIndentAttached().get(0).getImages();
            } catch (Exception e) {
            }
            // The three action buttons are hidden first so that only those the status switch turns
            // on are shown; pinDetailLayout is made visible for the same reason.
            btn1.setVisibility(View.GONE);
            btn2.setVisibility(View.GONE);
            redBtn.setVisibility(View.GONE);
            pinDetailLayout.setVisibility(View.VISIBLE);
            // Only invoice types 1 and 2 change the label; any other value leaves the text from
            // the layout or an earlier reply.
            if (bean.getData().getInvoice_new_type() == 1){
                invoiceTv.setText("普通发票");
            }else if (bean.getData().getInvoice_new_type() == 2){
                invoiceTv.setText("增值税发票");
            }

            totalPrice.setText(MoneyUtils.getYMoney2(PinOrderDetailActivity.this.bean.getData().getTotal()));
            xiaoji.setText("小计: ");

            // Status arrives as a string "1" to "7"; a value outside these cases leaves the
            // background image and status text from the previous reload.
            switch (PinOrderDetailActivity.this.bean.getData().getStatus()) {
                case "1":
                    // Only status "1" hides the group-detail entry. Every reload shows it again
                    // before the status switch.
                    pinDetailLayout.setVisibility(View.GONE);
                    //待付款
                    orderBackgroundImage.setImageResource(R.mipmap.ddxq_daifukuan);
                    // The remaining time is multiplied by 1000 before the countdown starts. For
                    // example, 900 becomes 900000. Each reload cancels the previous countdown on
                    // the same TextView before starting a new one.
                    if (orderCountDown != null) {
                        orderCountDown.cancel();
                    }
                    orderCountDown = new TextViewCountDown(surplusTime, PinOrderDetailActivity.this.bean.getData().getTime()*1000);
                    orderCountDown.start();
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setText("取消订单");
                    // way 6 waits for the buyer's corporate transfer voucher, so the upload entry
                    // is shown instead of the red pay button.
                    if (PinOrderDetailActivity.this.bean.getData().way==6) {
                        orderStatusText.setText("等待买家上传公对公凭证");
                        accountUploadTv.setVisibility(View.VISIBLE);
                    } else {
                        orderStatusText.setText("等待买家付款");
                        accountUploadTv.setVisibility(View.GONE);
                        redBtn.setVisibility(View.VISIBLE);
                        redBtn.setText("付款");
                    }
                    break;
                case "2":
                    //待发货
                    orderBackgroundImage.setImageResource(R.mipmap.ddxq_daifahuo);
                    orderStatusText.setText("待发货");
                    break;
                case "3":
                    //待收货
                    orderBackgroundImage.setImageResource(R.mipmap.ddxq_daishouhuo);
                    orderStatusText.setText("待收货");
                    // Headquarters direct shipping adds a logistics button and replaces the "待收货"
                    // text set just above.
                    if(PinOrderDetailActivity.this.bean.getData().getExpress_type()==2){
                        btn2.setVisibility(View.VISIBLE);
                        btn2.setText("查看物流");
                        orderStatusText.setText("总部直发");
                    }
                    redBtn.setVisibility(View.VISIBLE);
                    redBtn.setText("确认收货");
                    break;
                case "4":
                    //待评价
                    orderBackgroundImage.setImageResource(R.mipmap.ddxq_daipingjia);
                    orderStatusText.setText("交易成功快去评价吧");
                    btn1.setVisibility(View.VISIBLE);
                    btn1.setText("查看物流");
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setText("售后");
                    redBtn.setVisibility(View.VISIBLE);
                    redBtn.setText("评价");
                    break;
                case "5":
                    orderBackgroundImage.setImageResource(R.mipmap.ddxq_daifukuan);
                    orderStatusText.setText("退换货");
                    break;
                case "6":
                    orderBackgroundImage.setImageResource(R.mipmap.ddxq_daipingjia);
                    yhLayout.setVisibility(View.GONE);
                    // yhLayout is hidden first and shown again only when express_type is not 1;
                    // with express_type 1 the text follows yewu_state "1", "2" or anything else.
                    if (PinOrderDetailActivity.this.bean.getData().getExpress_type()==1) {
                        if (PinOrderDetailActivity.this.bean.getData().getYewu_state().equals("1")) {
                            orderStatusText.setText("收到订单");
                        } else if (PinOrderDetailActivity.this.bean.getData().getYewu_state().equals("2")) {
                            orderStatusText.setText("拒绝发货");
                        } else {
                            orderStatusText.setText("已提交");
                        }
                    }else{
                        yhLayout.setVisibility(View.VISIBLE);
                        orderStatusText.setText("您已成功评价");
                    }
                    break;
                case "7":
                    orderBackgroundImage.setImageResource(R.mipmap.ddxq_daifukuan);
                    orderStatusText.setText("买家已取消");
                    break;
            }
            // Runs after the switch, so an exchange order gets the "(换货)" suffix on whatever
            // status text was set, and btn2 is hidden even if the status turned it on.
            if (!PinOrderDetailActivity.this.bean.getData().getAttach_id().equals("0")) {
                orderStatusText.setText(orderStatusText.getText().toString() + "(换货)");
                btn2.setVisibility(View.GONE);
            }
            userName.setText(PinOrderDetailActivity.this.bean.getData().getName());
            userPhone.setText(PinOrderDetailActivity.this.bean.getData().getTel());
            address.setText(PinOrderDetailActivity.this.bean.getData().getAddress());
            // A freight of 0 hides the whole row; otherwise the amount is shown with a "+¥"
            // prefix.
            if (PinOrderDetailActivity.this.bean.getData().getFreight()==0){
                freightLayout.setVisibility(View.GONE);
            }else {
                freightLayout.setVisibility(View.VISIBLE);
                freight.setText("+¥"+PinOrderDetailActivity.this.bean.getData().getFreight());
            }
            // A coupon takes the discount row when coupon_money is non-zero; otherwise the
            // full-reduction amount is shown. For example, coupon_money 5 passes "-5" to
            // getYMoney2 under the "优惠券" label.
            if (PinOrderDetailActivity.this.bean.getData().getCoupon_money()==0){
                yhq_manjian.setText("满减");
                discountPrice.setText(MoneyUtils.getYMoney2("-" + PinOrderDetailActivity.this.bean.getData().getMan_money()));
            }else {
                yhq_manjian.setText("优惠券");
                discountPrice.setText(MoneyUtils.getYMoney2("-" + PinOrderDetailActivity.this.bean.getData().getCoupon_money()));
            }
            shopTitle.setText(PinOrderDetailActivity.this.bean.getData().getShop_title());
            messageText.setText(PinOrderDetailActivity.this.bean.getData().getMessage());
            // Sums item quantities, not lines: two items with quantities 2 and 3 show "共计5件商品".
            int number = 0;
            for (int i = 0; i < PinOrderDetailActivity.this.bean.getData().getIndentAttached().size(); i++) {
                number += PinOrderDetailActivity.this.bean.getData().getIndentAttached().get(i).getNumber();
            }
            goodsNumber.setText("共计" + number + "件商品");
            orderNumber.setText("订单编号: " + PinOrderDetailActivity.this.bean.getData().getShop_number());
            createTime.setText("创建时间: " + PinOrderDetailActivity.this.bean.getData().getCreate_time());
            List<IndentDetailBean.DataBean.IndentAttachedBean> goodsData_list = PinOrderDetailActivity.this.bean.getData().getIndentAttached();
            // Each goods item gets the order's activity value before the list is handed to the
            // adapter; an empty or null list skips the copy.
            if (ObjectUtils.isNotEmpty(goodsData_list)) {
                for (int i = 0; i < goodsData_list.size(); i++) {
                    goodsData_list.get(i).activity = PinOrderDetailActivity.this.bean.getData().activity;
                }
            }
            orderDetailGoodsListAdapter.setList(goodsData_list);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    /**
     * Shared payment request whose pay_type picks the channel: 31 launches WeChat and 32 launches
     * Alipay through CPCNPay with the returned authCode; any non-200 code shows the server toast.
     */
    private CiccPayAliPost ciccPayPost = new CiccPayAliPost(new AsyCallBack<CiccCodeData>() {
        @Override
        public void onSuccess(String toast, int type, CiccCodeData data) throws Exception {
            if (data.code == 200) {
                Log.e("json->", data.toString());
                if (ciccPayPost.pay_type == 31) {
                    // ORDER_TYPE "3" and the pending order are stored in WXPayEntryActivity's
                    // static fields before control passes to WeChat.
                    WXPayEntryActivity.ORDER_TYPE="3";
                    WXPayEntryActivity.indentSetBean = indentSetBean;
                    CPCNPay.weixinPay(context, "your_wechat_app_id", data.authCode);
                } else if (ciccPayPost.pay_type == 32) {
                    CPCNPay.zhifubaoPay(context, data.authCode, new ZhifubaoCallback() {
                        @Override
                        public void onResult(PayResult result) {
                            // Only result status "9000" reloads the detail; other Alipay results
                            // leave the screen as it is.
                            if (result.getResultStatus().equals("9000")){
                                indentDetailPost.execute(this);
                            }
                        }
                    });
                }
            }else {
                ToastUtil.INSTANCE.shortShow(toast);
            }
        }
        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtil.INSTANCE.shortShow(toast);
        }
    });

    /**
     * Status poll sent from onRestart. Status 2 posts PayResultEvent(0), which onMyDataEvent
     * dismisses the chooser for and reloads; any other status shows "支付失败". A network failure
     * shows nothing.
     */
    private OrderPayStatusPost payStatusPost = new OrderPayStatusPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            if (result.code == 200) {
                if (result.status==2){
                    EventBus.getDefault().post(new PayResultEvent(0));
                }else {
                    ToastUtil.INSTANCE.shortShow("支付失败");
                }
            }else {
                ToastUtil.INSTANCE.shortShow(result.message);
            }
        }
        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });
    /**
     * Corporate-account payment. On code 200 it posts OrderDataEvent, which reloads this screen,
     * and opens the voucher upload screen.
     */
    private PublicAccountPayPost accountPayPost=new PublicAccountPayPost(new AsyCallBack<BaseDataResult>(){
        @Override
        public void onSuccess(String toast, int type, Object shopNumber, BaseDataResult result) throws Exception {
            ToastUtil.INSTANCE.shortShow(result.message);
            if(result.code==200){
                // AccountPay passes the shop number as the third execute argument, and it is cast
                // back to String here.
                String shopNumberString = (String) shopNumber;
                EventBus.getDefault().post(new OrderDataEvent());
                startVerifyActivity(PublicAccountUploadActivity.class,new Intent().putExtra("shop_number",shopNumberString));
            }
        }
    });
    /**
     * Proxy payment: replaceEmpty2 normalizes AuthCode, a non-empty code is shown as an image
     * dialog for the chosen pay_type, and an empty one shows the message with "暂无付款码".
     */
    private ReplacePayEwmPost replacePayEwmPost = new ReplacePayEwmPost(new AsyCallBack<ReplacePayEwmResult>(){
        @Override
        public void onSuccess(String toast, int type, ReplacePayEwmResult replacePayEwmResult) throws Exception {
            if (replacePayEwmResult.code==200){
                String authCode2 = TextUtil.replaceEmpty2(replacePayEwmResult.AuthCode);
                if (TextUtil.isNotNull(authCode2)){
                    showImageDialog(authCode2,replacePayEwmPost.pay_type);
                }else {
                    ToastUtil.INSTANCE.shortShow(replacePayEwmResult.message+"暂无付款码");
                }
            }else {
                ToastUtil.INSTANCE.shortShow(replacePayEwmResult.message);
            }
        }
    });

    /**
     * Returning from an external payment app restarts the activity; the flag is cleared before the
     * poll so later restarts don't poll again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (payStarted && !TextUtil.isNull(shop_number)){
            payStarted = false;
            payStatusPost.place =  "second";
            payStatusPost.shop_number = shop_number;
            payStatusPost.execute();
        }
    }

    /**
     * Only type 0, the paid result posted by payStatusPost, closes the chooser and reloads; other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDataEvent(PayResultEvent event){
        Log.e("订单Event","刷新LIST数据-拼团详情");
        if (event.type == 0){
            if (chosePayDialog != null){
                chosePayDialog.dismiss();
            }
            initData();
        }
    }

    /**
     * initView must run before the two requests, because both reply handlers write into the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_order_detail);
        setTitleName("订单详情");
        initView();
        initData();
        findPin();
    }

    /**
     * indent_id is read again from the launch Intent each call, so a reload always targets the
     * same order.
     */
    private void initData() {
        indent_id = getIntent().getStringExtra("indent_id");
        indentDetailPost.indent_id=indent_id;
        indentDetailPost.execute(this);
    }

    /**
     * Group status request, built anew on each call. yhLayout is hidden up front, and the detail
     * reply may show it again for status 6.
     */
    private void findPin() {
        pin_id = getIntent().getStringExtra("pin_id");
        yhLayout.setVisibility(View.GONE);
        FindPinPost findPinPost = new FindPinPost(pin_id, new AsyCallBack<FindPinBean>() {
            @Override
            public void onSuccess(String toast, int type, FindPinBean bean) throws Exception {
                super.onSuccess(toast, type, bean);
                if (bean.code == 200) {
                    // A null group status means the order has no active group view, so the normal
                    // status text and countdown are shown again.
                    if (bean.getData().getStatus()!=null){
                        // Status "0" means the group is still forming: the group panel replaces
                        // the status text and countdown.
                        if (bean.getData().getStatus().equals("0")){
                            //拼团中
                            pinLayout.setVisibility(View.VISIBLE);
                            orderStatusText.setVisibility(View.GONE);
                            surplusTime.setVisibility(View.GONE);
                            pinNumText.setText(setNum(""+bean.getData().getLeft_num()));
                            if (pinCountDown != null) {
                                pinCountDown.cancel();
                            }
                            // left_time is in seconds; for example, 600 becomes a 600000 ms
                            // countdown, and any earlier group countdown is cancelled first.
                            pinCountDown = new PinCountDown(pinTimeText, bean.getData().getLeft_time() * 1000);
                            pinCountDown.start();
                            // Pads the member list with one empty user per missing seat. For
                            // example, 2 joined and left_num 3 gives 5 avatars, the last three
                            // blank.
                            if (bean.getData().getLeft_num()>0){
                                for (int i = 0; i < bean.getData().getLeft_num(); i++) {
                                    bean.getData().getUser().add(new FindPinBean.DataBean.UserBean("",""));
                                }
                            }
                            pinPersonList.setAdapter(new PinOrderAvatarAdapter(context, bean.getData().getUser()));
                            // This reply and the detail reply run independently, and the detail
                            // reply hides redBtn before its switch, so whichever arrives later
                            // decides redBtn's label.
                            redBtn.setVisibility(View.VISIBLE);
                            redBtn.setText("分享给好友");
                        }else if (bean.getData().getStatus().equals("1")){
                            pinLayout.setVisibility(View.GONE);
                            pinNumText.setText("拼团成功");
                        }else if (bean.getData().getStatus().equals("2")){
                            pinLayout.setVisibility(View.GONE);
                            pinNumText.setText("拼团失败");
                        }
                    }else{
                        pinLayout.setVisibility(View.GONE);
                        orderStatusText.setVisibility(View.VISIBLE);
                        surplusTime.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        findPinPost.execute();
    }

    /**
     * Colors only the number inside "还差…人成团". The span starts at 2, after the two leading
     * characters; for num "3" the text is "还差3人成团" and the red range is [2, 3).
     */
    private SpannableString setNum(String num) {
        SpannableString spannableString = new SpannableString("还差"+num+"人成团");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e82c2c")), 2
                , num.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Does nothing until the first detail reply has set bean.
     */
    @Override
    public void onClick(View view) {
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.red_btn:
                // The label is checked before the status, because findPin may have turned redBtn
                // into the share button for an order of any status.
                if (redBtn.getText().toString().equals("分享给好友")){
                    startVerifyActivity(PinDetailActivity.class, new Intent()
                            .putExtra("pin_id", pin_id).putExtra("shopNumber", bean.getData().getShop_number())
                            .putExtra("timenumber",bean.getData().getCreate_time())
                            .putExtra("goods_img", goodsImg)
                            .putExtra("paynumber", bean.getData().getPay_time()));
                    return;
                }
                // Statuses 1, 3 and 4 exclude each other, so at most one of these three actions
                // runs per tap.
                if (bean.getData().getStatus().equals("1")) {
                    //付款
                    pay();
                }
                if (bean.getData().getStatus().equals("3")) {
                    //确认收货
                    confirm();
                }
                if (bean.getData().getStatus().equals("4")) {
                    Log.e("评价评价","评价评价");
                    //评价
                    startVerifyActivity(PublishCommentActivity.class, new Intent().putExtra("indent_id", indent_id));
                }
                break;
            case R.id.copy_btn:
                // Copies the order number as plain text to the system clipboard and confirms with
                // a toast.
                cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", bean.getData().getShop_number());
                cm.setPrimaryClip(mClipData);
                ToastUtil.INSTANCE.shortShow("订单编号复制成功");
                break;
            case R.id.pin_detail_layout:
                // Opens the group detail screen with the same extras as the share button.
                startVerifyActivity(PinDetailActivity.class, new Intent()
                        .putExtra("pin_id", pin_id)
                        .putExtra("shopNumber", bean.getData().getShop_number())
                        .putExtra("timenumber",bean.getData().getCreate_time())
                        .putExtra("goods_img", goodsImg)
                        .putExtra("paynumber", bean.getData().getPay_time()));
                break;
            case R.id.btn_2:
                // Status 1 cancels the order; the status 3 branch below needs express_type 2, so a
                // tap runs at most one of them.
                if (bean.getData().getStatus().equals("1")) {
                    //取消订单
                    cancelOrder();
                }
                // For status "3" with express_type 2, this branch sets btn2's label again and opens
                // the logistics screen.
                if (bean.getData().getStatus().equals("3") && bean.getData().getExpress_type() == 2) {
                    //查看物流
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setText("查看物流");
                    startVerifyActivity(SFOrderListActivity.class, new Intent().putExtra("indent_id", indent_id));

                }
                break;
            case R.id.btn_1:
                // Only status 4 gives btn1 a role; for other statuses it is hidden and taps do
                // nothing.
                if (bean.getData().getStatus().equals("4")) {
                    //查看物流
                    Log.e("查看物流","查看物流");
                    startVerifyActivity(SFOrderListActivity.class, new Intent().putExtra("indent_id", indent_id));
                }
                break;
            case R.id.pin_account_upload_tv:
                // Opens the voucher upload screen for this order number; the entry is shown only
                // for status 1 with way 6.
                startVerifyActivity(PublicAccountUploadActivity.class, new Intent().putExtra("shop_number", bean.getData().getShop_number()));
                break;
            case R.id.take_phone:
                // Asks before dialing the service number; cancel just closes the dialog.
                new MyStyleDialog(this, "是否拨打电话", bean.getData().getService().getService_tel(), "取消", "呼叫") {
                    @Override
                    protected void onCancel() {
                        dismiss();
                    }

                    @Override
                    protected void OnConfirm() {
                        callPhone(bean.getData().getService().getService_tel());
                    }
                }.show();

                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user, so
     * no call permission is needed.
     */
    public void callPhone(String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNo));
        startActivity(intent);
    }


    /**
     * Confirms receipt by order id; on code 200 the detail is reloaded so the status and buttons
     * move on.
     */
    private void confirm() {
        ConfirmIndentPost confirmIndentPost = new ConfirmIndentPost(bean.getData().getId() + "", new AsyCallBack<BaseDataResult>() {
            @Override
            public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
                super.onSuccess(toast, type, result);
                ToastUtil.INSTANCE.shortShow(result.message);
                if (result.code == 200) {
                    indentDetailPost.execute(this);
                }
            }
        });
        confirmIndentPost.execute(context);
    }

    /**
     * Two steps: fetch the cancel reasons, then show them; picking one sends its title with the
     * cancel request, and code 200 reloads the detail.
     */
    private void cancelOrder() {
        CancelReasonPost cancelReasonPost = new CancelReasonPost(new AsyCallBack<CancelReasonResult>() {
            @Override
            public void onSuccess(String toast, int type, CancelReasonResult result) throws Exception {
                super.onSuccess(toast, type, result);
                CancleResaonDialog cancleResaonDialog = new CancleResaonDialog(context, result.data) {
                    @Override
                    public void onClickReasonItem(CancleReasonData cancleReasonData) {
                        IndentCancelPost cancelPost = new IndentCancelPost(bean.getData().getId() + "", cancleReasonData.title, new AsyCallBack<BaseDataResult>() {
                            @Override
                            public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
                                super.onSuccess(toast, type, result);
                                ToastUtil.INSTANCE.shortShow(result.message);
                                if (result.code == 200) {
                                    indentDetailPost.execute(PinOrderDetailActivity.this);
                                }
                            }
                        });
                        cancelPost.execute(PinOrderDetailActivity.this.context);
                    }
                };
                cancleResaonDialog.show();
            }
        });
        cancelReasonPost.execute();
    }

    /**
     * Builds the payment context from the current order and opens the method chooser. WeChat,
     * Alipay and corporate account each dismiss the chooser after starting their request; the
     * proxy choice leaves it open.
     */
    private void pay() {
        indentSetBean = new SubmitOrderBean();
        indentSetBean.place = "second";
        indentSetBean.shop_number = bean.getData().getShop_number();
        indentSetBean.total = bean.getData().getTotal();
        // place "second" marks a payment made from an existing order; ciccPay, WeiXinPay and the
        // status poll use the same value.
        chosePayDialog = new ChosePayDialog(context, indentSetBean) {
            @Override
            public void WXPay() {
                ciccPay(31);
                dismiss();
            }
            @Override
            public void ALiPay() {
                ciccPay(32);
                dismiss();
            }

            @Override
            public void AccountPay() {
                accountPayPost.shop_number=indentSetBean.shop_number;
                accountPayPost.order_number=indentSetBean.order_number;
                accountPayPost.place=indentSetBean.place;
                accountPayPost.execute(true,0,indentSetBean.shop_number);
                dismiss();
            }

            @Override
            public void Proxy(String pay_type) {
                replacePayEwmPost(pay_type);
            }

            @Override
            public void onCancel() {
            }
        };
        // Every dismissal reloads the detail, including the dismiss calls after a method is
        // chosen, so the buttons reflect any state change.
        chosePayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                indentDetailPost.execute(this);
            }
        });
        chosePayDialog.show();
    }

    /**
     * Copies the pending order's fields onto the shared proxy request. payStarted is set before
     * sending so that onRestart polls the result when the user comes back.
     */
    private void replacePayEwmPost(String pay_type) {
        replacePayEwmPost.pay_type = pay_type;
        replacePayEwmPost.order_number=indentSetBean.order_number;
        replacePayEwmPost.place=indentSetBean.place;
        replacePayEwmPost.shop_number=indentSetBean.shop_number;
        payStarted = true;
        replacePayEwmPost.execute();
    }

    /**
     * A new dialog is built each call with the code and pay type.
     */
    private void showImageDialog(String authCode2,String pay_type) {
        ShowImageDialog showImageDialog = new ShowImageDialog(context,authCode2,pay_type) {};
        if (!showImageDialog.isShowing()) {
            showImageDialog.show();
        }
    }

    /**
     * Direct WeChat pay: fetches signed parameters for this order number, sets ORDER_TYPE "3",
     * then builds and sends the WeChat request with the returned app id.
     */
    private void WeiXinPay() {
        WXGetSignPost wxGetSignPost = new WXGetSignPost("second", "", bean.getData().getShop_number(), new AsyCallBack<WXSignBean>() {

            @Override
            public void onSuccess(String toast, int type, WXSignBean wxSignBean) throws Exception {
                super.onSuccess(toast, type, wxSignBean);
                WXPayUtils.WXPayBuilder payBuilder = new WXPayUtils.WXPayBuilder();
                WXPayEntryActivity.ORDER_TYPE="3";
                payBuilder.setAppId(wxSignBean.data.appid)
                        .setPartnerId(wxSignBean.data.partnerid)
                        .setPrepayId(wxSignBean.data.prepayid)
                        .setNonceStr(wxSignBean.data.noncestr)
                        .setTimeStamp(wxSignBean.data.timestamp)
                        .setSign(wxSignBean.data.sign)
                        .build().toWXPayNotSign(context, wxSignBean.data.appid);
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtil.INSTANCE.shortShow(toast);
            }
        });
        wxGetSignPost.execute(this);
    }

    /**
     * Fills the shared CPCN request for the chosen channel (31 or 32), marks a payment as started
     * and sends it; ciccPayPost's callback reads pay_type back to pick the SDK call.
     */
    private void ciccPay(int payType) {
        ciccPayPost.place = "second";
        ciccPayPost.shop_number = bean.getData().getShop_number();
        ciccPayPost.pay_type =payType;
        payStarted = true;
        ciccPayPost.execute(true,payType);
    }

    /**
     * Payment finished: closes the chooser, reloads the detail, posts MainTabChangeEvent("1"), and
     * opens the finish screen with the order and is_pin "1". This screen closes only when password
     * is "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event)
    {
        if(chosePayDialog!=null){
            chosePayDialog.dismiss();
        }
        Log.e("onPayEvent",event.password);
        indentDetailPost();
        EventBus.getDefault().post(new MainTabChangeEvent("1"));
        startActivity(new Intent(context, PayFinishActivity.class).putExtra("indentSetBean",indentSetBean).putExtra("is_pin","1"));
        if(event.password.equals("1")){
            finish();
        }
    }

    /**
     * Any order-data change, such as a successful corporate-account payment, reloads this order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDataEvent(OrderDataEvent event){
        Log.e("订单Event","刷新LIST数据");
        indentDetailPost();
    }

    private void indentDetailPost() {
        indentDetailPost.execute(this);
    }

    /**
     * Both countdowns are cancelled so they stop updating this screen's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (orderCountDown != null) {
            orderCountDown.cancel();
        }
        if (pinCountDown != null) {
            pinCountDown.cancel();
        }
        super.onDestroy();
    }

    protected TextView orderNumber;
    private TextView invoiceTv;
    private CheckView invoiceCheckView;
    private LinearLayout invoiceLayout ;

    /**
     * Binds every view and click listener. The goods list can't scroll on its own, item taps open
     * the goods detail by goods_id, and the member avatars scroll horizontally.
     */
    private void initView() {
        accountUploadTv = findViewById(R.id.pin_account_upload_tv);
        accountUploadTv.setOnClickListener(this);
        orderBackgroundImage = findViewById(R.id.order_background_image);
        orderStatusText = findViewById(R.id.order_status_text);
        surplusTime = findViewById(R.id.surplus_time);
        userName = findViewById(R.id.user_name);
        userPhone = findViewById(R.id.user_phone);
        address = findViewById(R.id.address);
        shopTitle = findViewById(R.id.shop_title);
        freight = findViewById(R.id.freight);
        discountPrice = findViewById(R.id.discount_price);
        invoiceLayout = findViewById(R.id.pin_order_invoice_layout1);
        invoiceCheckView = findViewById(R.id.pin_order_invoice_check1);
        invoiceTv = findViewById(R.id.pin_order_invoice_tv);
        // The invoice check view is set to checked here; nothing in this screen changes it.
        invoiceCheckView.setCheck(true);
        messageText = findViewById(R.id.message_text);
        goodsNumber = findViewById(R.id.goods_number);
        totalPrice = findViewById(R.id.total_price);
        contactShop = findViewById(R.id.contact_shop);
        takePhone = findViewById(R.id.take_phone);
        takePhone.setOnClickListener(this);
        contactShop.setOnClickListener(this);
        orderNumber = findViewById(R.id.order_number);
        createTime = findViewById(R.id.create_time);
        copyBtn = findViewById(R.id.copy_btn);
        copyBtn.setOnClickListener(this);
        btn1 = findViewById(R.id.btn_1);
        btn1.setOnClickListener(this);
        btn2 = findViewById(R.id.btn_2);
        btn2.setOnClickListener(this);
        redBtn = findViewById(R.id.red_btn);
        redBtn.setOnClickListener(this);
        yhq_manjian = findViewById(R.id.yhq_manjian);
        freightLayout = findViewById(R.id.freight_layout);
        orderGoodsList = findViewById(R.id.order_goods_list);
        orderGoodsList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter(new ArrayList<>());
        // The goods adapter is put in group-buy mode with "1" before it gets any data.
        orderDetailGoodsListAdapter.setIsPin("1");
        orderDetailGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            IndentDetailBean.DataBean.IndentAttachedBean indentAttachedBean = orderDetailGoodsListAdapter.getItem(position);
            startActivity(new Intent(context,GoodsDetailActivity.class).putExtra("goods_id",indentAttachedBean.getGoods_id()+""));
        });
        orderGoodsList.setAdapter(orderDetailGoodsListAdapter);
        yhLayout = findViewById(R.id.yh_layout);
        xiaoji = findViewById(R.id.xiaoji);
        pinNumText = findViewById(R.id.pin_num_text);
        pinTimeText = findViewById(R.id.pin_time_text);
        pinPersonList = findViewById(R.id.pin_person_list);
        pinPersonList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        pinLayout = findViewById(R.id.pin_layout);
        pinDetailLayout = findViewById(R.id.pin_detail_layout);
        pinDetailLayout.setOnClickListener(this);
    }
}
