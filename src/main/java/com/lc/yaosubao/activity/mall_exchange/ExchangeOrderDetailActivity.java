/*
 * Shows one points-exchange order and lets the user act on it according to its status. onCreate
 * puts the "id" extra on the order request and runs it. The reply fills the address, goods,
 * quantity and totals, and its status code from 1 to 5 picks the header image, the status text and
 * which buttons show. The main button cancels the order at status 1 and confirms receipt at status
 * 2, and both actions rerun the same order request so the screen shows the new status. The
 * logistics button opens the tracking screen with the same id.
 */
package com.lc.yaosubao.activity.mall_exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.logistics.CheckLogisticsActivity;
import com.lc.yaosubao.api.IntegralCancelPost;
import com.lc.yaosubao.api.IntegralConfirmPost;
import com.lc.yaosubao.api.IntegralOrderPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.IntegralOrderBean;
import com.lc.yaosubao.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

public class ExchangeOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    protected ImageView orderBackgroundImage;
    protected TextView orderStatusText;
    protected TextView userName;
    protected TextView userPhone;
    protected TextView address;
    protected TextView orderNumber;
    protected SimpleDraweeView orderImage;
    protected TextView goodsTitle;
    protected TextView goodsTotalNum;
    protected TextView exchangeTime;
    protected TextView btn;
    protected TextView checkExp;
    protected TextView totalNum;
    protected TextView nums;
    protected TextView totalPrice;
    /**
     * Null until an order reply with code 200 arrives; the click handler returns early while it is
     * null, and the button reads its status to choose an action.
     */
    IntegralOrderBean bean;
    IntegralOrderPost integralOrderPost = new IntegralOrderPost(new AsyCallBack<IntegralOrderBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralOrderBean integralOrderBean) throws Exception {
            super.onSuccess(toast, type, integralOrderBean);
            if (integralOrderBean.getCode() == 200) {
                bean = integralOrderBean;
                userName.setText(bean.getData().getName());
                userPhone.setText(bean.getData().getPhone());
                // Area and detail are joined with no separator.
                address.setText(bean.getData().getArea() + bean.getData().getDetail());
                orderNumber.setText("订单编号: " + bean.getData().getOrder_number());
                goodsTitle.setText(bean.getData().getTitle());
                orderImage.setImageURI(bean.getData().getCover());
                // Points and the formatted unit price are joined directly, with no separator
                // between them.
                goodsTotalNum.setText(bean.getData().getGoods_integral() + "积分" + MoneyUtils.getYMoney2(bean.getData().getPrice()));
                exchangeTime.setText("下单时间: " + bean.getData().getCreate_time());
                nums.setText("x" + bean.getData().getNum());
                // Total is quantity times unit price: 2 items at "12.50" give 25.0 before
                // formatting, and a price string that is not a number makes parseDouble throw.
                totalPrice.setText(MoneyUtils.getYMoney2(UtilFormat.getInstance().formatPrice(bean.getData().getNum() * Double.parseDouble(bean.getData().getPrice()))));
                totalNum.setText(bean.getData().getIntegral() + "积分");
                /**
                 * 1.未发货
                 * 2.已发货
                 * 3.已完成
                 * 4.取消中
                 * 5.已取消
                 */
                switch (bean.getData().getStatus()) {
                    // A status outside 1 to 5 matches no case and changes none of these views,
                    // leaving them as the layout set them.
                    case "1":
                        orderBackgroundImage.setBackgroundResource(R.mipmap.ddxq_daifahuo);
                        orderStatusText.setText("未发货");
                        btn.setVisibility(View.VISIBLE);
                        // The button text follows the same status that onClick switches on, so the
                        // label matches the action it runs.
                        btn.setText("取消订单");
                        break;
                    // Status 2 is the only case that shows the logistics button.
                    case "2":
                        orderBackgroundImage.setBackgroundResource(R.mipmap.ddxq_daifahuo);
                        orderStatusText.setText("已发货");
                        btn.setVisibility(View.VISIBLE);
                        btn.setText("确认收货");
                        checkExp.setVisibility(View.VISIBLE);
                        checkExp.setText("查看物流");
                        break;
                    // Statuses 3 to 5 share one header image and hide both buttons; only the
                    // status text differs.
                    case "3":
                        orderBackgroundImage.setBackgroundResource(R.mipmap.ddxq_yiwancheng);
                        orderStatusText.setText("已完成");
                        btn.setVisibility(View.GONE);
                        checkExp.setVisibility(View.GONE);
                        break;
                    case "4":
                        orderBackgroundImage.setBackgroundResource(R.mipmap.ddxq_yiwancheng);
                        orderStatusText.setText("订单取消中");
                        btn.setVisibility(View.GONE);
                        checkExp.setVisibility(View.GONE);
                        break;
                    case "5":
                        orderBackgroundImage.setBackgroundResource(R.mipmap.ddxq_yiwancheng);
                        orderStatusText.setText("订单已取消");
                        btn.setVisibility(View.GONE);
                        checkExp.setVisibility(View.GONE);
                        break;
                }

            }
        }
    });
    /**
     * Cancel request reused across clicks; its id is set from the intent id right before each
     * execute.
     */
    IntegralCancelPost cancelPost = new IntegralCancelPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult m) throws Exception {
            super.onSuccess(toast, type, m);
            // A non-200 reply shows nothing here, unlike the confirm request, which shows the
            // message for any code; on 200 the order request reruns with the id set in onCreate,
            // redrawing the status and buttons.
            if (m.code == 200) {
                ToastUtil.INSTANCE.shortShow(m.message);
                //重新请求
                integralOrderPost.execute(this);
            }
        }
    });
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_order_detail);
        setTitleName("订单详情");
        setBack();
        initView();
        // initView runs first because the reply callback writes into the views.
        id = getIntent().getStringExtra("id");
        integralOrderPost.id = id;
        integralOrderPost.execute(this);
    }

    private void initView() {
        orderBackgroundImage = (ImageView) findViewById(R.id.order_background_image);
        orderStatusText = (TextView) findViewById(R.id.order_status_text);
        userName = (TextView) findViewById(R.id.user_name);
        userPhone = (TextView) findViewById(R.id.user_phone);
        address = (TextView) findViewById(R.id.address);
        orderNumber = (TextView) findViewById(R.id.order_number);
        orderImage = (SimpleDraweeView) findViewById(R.id.order_image);
        goodsTitle = (TextView) findViewById(R.id.goods_title);
        goodsTotalNum = (TextView) findViewById(R.id.goods_total_num);
        exchangeTime = (TextView) findViewById(R.id.exchange_time);
        btn = (TextView) findViewById(R.id.btn);
        btn.setOnClickListener(this);
        totalNum = (TextView) findViewById(R.id.total_num);
        nums = (TextView) findViewById(R.id.nums);
        totalPrice = (TextView) findViewById(R.id.total_price);
        checkExp = (TextView) findViewById(R.id.check_exp);
        checkExp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            // Nothing to do until the order has loaded.
            if (bean == null) {
                return;
            }
            // Statuses 3 to 5 do nothing here; the button is hidden for them anyway.
            switch (bean.getData().getStatus()) {
                case "1":
                    cancelPost.id = id;
                    cancelPost.execute(this);
                    break;
                // A new confirm request is built for each tap and uses the order id from the
                // reply, while cancel uses the id from the intent.
                case "2":
                    //确认收货的接口
                    new IntegralConfirmPost(bean.getData().getId(), new AsyCallBack<BaseDataResult>() {
                        @Override
                        public void onSuccess(String toast, int type, BaseDataResult m) throws Exception {
                            super.onSuccess(toast, type, m);
                            showToast(m.message);
                            if (m.code == 200) {
                                //重新请求
                                integralOrderPost.execute(this);
                            }
                        }
                    }).execute(this);
                    break;
            }

        } else if (v.getId() == R.id.check_exp) {
            // Uses the intent id, so it does not depend on bean having loaded.
            startVerifyActivity(CheckLogisticsActivity.class, new Intent().putExtra("id", id));
        }
    }
}
