/*
 * Shows one refund request for an order. initData sends the intent's indent_id through a single
 * IndentDetailPost. Its callback fills the shop title, goods list and order times, and, when a
 * refund record is present, the refund state, reason, time and number. Pull-to-refresh reruns
 * initData with the same request object. The cancel button sends IndentRepealPost for the same
 * indent_id and closes the screen when the server answers 200. Views are bound by ButterKnife, so
 * the bind call in onCreate must come before initView touches them.
 */
package com.lc.yaosubao.module_order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.IndentDetailPost;
import com.lc.yaosubao.api.IndentRepealPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.IndentDetailBean;
import com.lc.yaosubao.module_mall.utils.GoodsUtil;
import com.lc.yaosubao.module_order.adapter.OrderDetailGoodsListAdapter;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailActivity extends BaseActivityNew implements View.OnClickListener {
    @BindView(R.id.shop_title)
    TextView shopTitle;
    @BindView(R.id.surplus_time)
    TextView surplusTime;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.order_status_text)
    TextView orderStatusText;
    @BindView(R.id.cancel_apply)
    TextView cancelApply;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.apply_time)
    TextView applyTime;
    @BindView(R.id.rfound_num)
    TextView refundNumTv;
    private OrderDetailGoodsListAdapter orderDetailGoodsListAdapter;
    /**
     * Starts as "" and is replaced in initData; cancel reuses the value loaded last.
     */
    private String indent_id = "";   // 订单id
    /**
     * One request object is built with the activity and reused for every refresh; only indent_id
     * is reassigned before each execute.
     */
    private IndentDetailPost indentDetailPost = new IndentDetailPost(new AsyCallBack<IndentDetailBean>()  {

        @Override
        public void onSuccess(String toast, int type, IndentDetailBean indentDetailBean) throws Exception {
            super.onSuccess(toast, type, indentDetailBean);
            if (indentDetailBean.code == 200) {
                IndentDetailBean.DataBean dataBean = indentDetailBean.getData();
                // If the data is empty nothing is filled in, but onEnd still reveals the content.
                if (ObjectUtils.isNotEmpty(dataBean)) {
                    shopTitle.setText(TextUtil.replaceEmpty(dataBean.getShop_title()));
                    List<IndentDetailBean.DataBean.IndentAttachedBean> goodsList = dataBean.getIndentAttached();
                    if (ObjectUtils.isNotEmpty(goodsList)) {
                        // Copies the order-level activity value onto every goods row, so each
                        // adapter item carries it.
                        for (int i = 0; i < goodsList.size(); i++) {
                            IndentDetailBean.DataBean.IndentAttachedBean indentAttachedBean = goodsList.get(i);
                            indentAttachedBean.activity = dataBean.activity;
                        }
                    }
                    // setList runs even when the goods list is empty.
                    orderDetailGoodsListAdapter.setList(goodsList);
                    orderNum.setText("订单编号: " + TextUtil.replaceEmpty(dataBean.getShop_number()));
                    createTime.setText("创建时间: " + TextUtil.replaceEmpty(dataBean.getCreate_time()));
                    payTime.setText("付款时间: " + TextUtil.replaceEmpty(dataBean.getPay_time()));
                    IndentDetailBean.DataBean.IndentReturnBean indentReturnBean = dataBean.getIndentReturn();
                    if (ObjectUtils.isNotEmpty(indentReturnBean)) {
                        // The numeric refund state is turned into text by getStringByStatus.
                        orderStatusText.setText(getStringByStatus(indentReturnBean.getState()));
                        reason.setText("退款原因: " + TextUtil.replaceEmpty(indentReturnBean.getReason()));
                        applyTime.setText("申请时间: " + TextUtil.replaceEmpty(indentReturnBean.getCreate_time()));
                        refundNumTv.setText("退款编号: " + TextUtil.replaceEmpty(indentReturnBean.getReturn_number()));
                    }

                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            swipeRefreshLayout.setRefreshing(false);
            nestedScrollView.setVisibility(View.VISIBLE);
        }
    });

    /**
     * Maps refund state 1, 2 and 3 to their labels; for example, state 2 gives the "处理成功" label.
     * Any other value returns "", which clears the status text.
     */
    private String getStringByStatus(int state) {
        String str = "";
        switch (state) {
            case 1:
                str = "等待商家处理";
                break;
            case 2:
                str = "处理成功";
                break;
            case 3:
                str = "申请失败";
                break;
            default:
                break;
        }
        return str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refound_detail);
        // Fills the annotated view fields; initView and both callbacks rely on them being
        // non-null.
        ButterKnife.bind(this);
        setTitleName("退款详情");
        initView();
        initData();
    }

    private void initData() {
        // The extra passes through replaceEmpty2 before it becomes the request key.
        indent_id = TextUtil.replaceEmpty2(getIntent().getStringExtra("indent_id"));
        indentDetailPost.indent_id = indent_id;
        indentDetailPost.execute(this);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color,
                R.color.orange,
                R.color.blue,
                R.color.text_green);
        // Each pull re-reads the intent and re-executes the same detail request.
        swipeRefreshLayout.setOnRefreshListener(this::initData);
        cancelApply.setOnClickListener(this);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter(new ArrayList<>());
        // Marks the goods list as not a pin order for the adapter.
        orderDetailGoodsListAdapter.setIsPin("0");
        orderDetailGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            IndentDetailBean.DataBean.IndentAttachedBean item = orderDetailGoodsListAdapter.getItem(position);
            // TMC goods, as judged by GoodsUtil from zy_type, do not open a goods detail page.
            if (GoodsUtil.isTMCGoods(item.zy_type)) {
                return;
            }
            GoodsUtil.intentToGoodsDetail(context, item.getGoods_id() + "");
        });
        goodsList.setAdapter(orderDetailGoodsListAdapter);
    }

    /**
     * 取消申请
     */
    private void cancel() {
        // Sends the repeal for the order whose detail was loaded.
        indentRepealPost.indent_id = indent_id;
        indentRepealPost.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_apply:
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * The server's toast is shown for every reply, but only code 200 closes the screen.
     */
    private IndentRepealPost indentRepealPost = new IndentRepealPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult baseDataResult) throws Exception {
            super.onSuccess(toast, type, baseDataResult);
            ToastUtil.INSTANCE.longShow(toast);
            if (baseDataResult.code == 200) {
                finish();
            }
        }
    });
}
