/*
 * Shows the tracking history of one shipment: carrier, waybill number, current status, a list of
 * tracking steps and a goods image. initData picks one of two requests and passes 0 or 1 as the
 * request code. It uses the order request when an indent_id extra is present, and otherwise the
 * integral request keyed by the id extra. Both callbacks accept only code 200 and hand the
 * response to onGetExpressBeanSuccess, which uses that code to find where the image URL lies. The
 * request objects are field initialisers, so they already exist when onCreate runs initData.
 */
package com.lc.yaosubao.activity.logistics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.CheckLogisticsAdapter;
import com.lc.yaosubao.api.GetExpressPost;
import com.lc.yaosubao.api.IntegralWULIUPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.GetExpressBean;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class CheckLogisticsActivity extends BaseActivityNew implements View.OnClickListener {

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.logistics_name)
    TextView logisticsName;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.check_image)
    SimpleDraweeView checkImage;
    /**
     * Not bound by ButterKnife; initView looks it up itself.
     */
    RecyclerView postList;
    private String indent_id;
    private String express_number;

    private CheckLogisticsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_logistics);
        ButterKnife.bind(this);
        setTitleName("查看物流");
        setLineIsShow(true);

        initView();
        initData();
    }


    /**
     * Record id, used only when no indent_id is given.
     */
    private String id;
    private void initView() {
        postList = findViewById(R.id.post_list);
        postList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and is filled when a response arrives.
        adapter = new CheckLogisticsAdapter(new ArrayList<>());
        postList.setAdapter(adapter);
    }

    private void initData() {
        express_number = TextUtil.replaceEmpty2(getIntent().getStringExtra("express_number"));
        indent_id = TextUtil.replaceEmpty2(getIntent().getStringExtra("indent_id"));
        id = TextUtil.replaceEmpty2(getIntent().getStringExtra("id"));

        // TextUtil.isNotNull decides the branch, so an indent_id that this helper treats as empty
        // falls through to the integral request, even when express_number is set.
        if (TextUtil.isNotNull(indent_id)) {
            getExpressPost.indent_id = indent_id;
            getExpressPost.express_number = express_number;
            getExpressPost.execute(this,0);
        } else {
            integralWULIUPost.id = id;
            integralWULIUPost.execute(this,1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    private GetExpressPost getExpressPost = new GetExpressPost(new AsyCallBack<GetExpressBean>() {
        @Override
        public void onSuccess(String toast, int what, GetExpressBean getExpressBean) throws Exception {
            super.onSuccess(toast, what, getExpressBean);
            // Any other code leaves the screen unchanged and shows no data.
            if (getExpressBean.code == 200) {
                onGetExpressBeanSuccess(getExpressBean,what);
            }
        }
    });

    private IntegralWULIUPost integralWULIUPost = new IntegralWULIUPost(new AsyCallBack<GetExpressBean>() {
        @Override
        public void onSuccess(String toast, int what, GetExpressBean getExpressBean) throws Exception {
            super.onSuccess(toast, what, getExpressBean);
            if (getExpressBean.code == 200) {
                onGetExpressBeanSuccess(getExpressBean,what);
            }
        }
    });

    private void onGetExpressBeanSuccess(GetExpressBean getExpressBean, int what) {
        // Made visible for every accepted response, even one whose info is missing.
        nestedScrollView.setVisibility(View.VISIBLE);
        GetExpressBean.InfoBean infoBean = getExpressBean.getInfo();
        if (ObjectUtils.isNotEmpty(infoBean)) {
            logisticsName.setText("承运来源: " + TextUtil.replaceEmpty(infoBean.express_value_name));
            orderNumber.setText("运单编号: " + TextUtil.replaceEmpty(infoBean.getNu()));
            List<GetExpressBean.InfoBean.DataBean> dataList =infoBean.getData();
            // An empty or missing step list shows a toast and the no-record text instead of a
            // status, and leaves the adapter's previous list in place.
            if (ObjectUtils.isNotEmpty(dataList)) {
                adapter.setList(dataList);
                // The status code comes from the same info object; getStrByStatus turns it into a
                // label.
                statusText.setText(getStrByStatus(getExpressBean.getInfo().getState()));
            } else {
                ToastUtil.INSTANCE.longShow("暂无记录");
                statusText.setText("暂无记录");
            }
        }

        // The image is read whether or not info was present, so this part runs for every accepted
        // response.
        GetExpressBean.ResultBean resultBean = getExpressBean.getResult();
        // what 0 comes from the order request, 1 from the integral request
        String image_url;
        if (what==0){
            image_url = resultBean.getGoods().getImages();
        } else {
            image_url = resultBean.getImages();
        }
        checkImage.setImageURI(image_url);
    }

    /**
     * Maps status codes "0" to "6" to fixed labels. An empty status, or any other code such as
     * "7", gives an empty string.
     */
    private String getStrByStatus(String status) {
        if (TextUtil.isNull(status)) return "";
        String result = "";
        switch (status) {
            case "0":
                result = "在途";
                break;
            case "1":
                result = "已揽收";
                break;
            case "2":
                result = "疑难件";
                break;
            case "3":
                result = "已签收";
                break;
            case "4":
                result = "退签";
                break;
            case "5":
                result = "正在派件";
                break;
            case "6":
                result = "退回";
                break;
        }
        return result;
    }
}
