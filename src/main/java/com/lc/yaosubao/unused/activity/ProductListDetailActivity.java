/*
 * Loads one product record, using the "id" intent extra, and shows its fields as one multi-line
 * text block. The view is bound before the request is built because the success callback writes
 * straight into textView.
 */
package com.lc.yaosubao.unused.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.api.ProductDetailPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.bean.ProductDetailBean;
import com.zcx.helper.http.AsyCallBack;

public class ProductListDetailActivity extends BaseActivity {

    protected TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list_detail);

        initView();

        setTitleName("记录详情");

        setBack();

        // The request receives the id at construction. Only code 200 fills the text. onFail just
        // defers to super, so any other outcome leaves the text view empty.
        ProductDetailPost productDetailPost = new ProductDetailPost((getIntent().getStringExtra("id")),new AsyCallBack<ProductDetailBean>(){

            @Override
            public void onSuccess(String toast, int type, ProductDetailBean productDetailBean) throws Exception {
                super.onSuccess(toast, type, productDetailBean);
                if(productDetailBean.code==200){
                    // Each field goes on its own labelled line. The remaining-days value gets a
                    // day suffix, for example "30天", and the price gets a ¥ prefix.
                    textView.setText("产品名称:  " + productDetailBean.getData().getTitle() + "\n" +
                            "批号:  " + productDetailBean.getData().getGoods_code() + "\n" +
                            "到期日期:  " + productDetailBean.getData().getEnd_time() + "\n" +
                            "保质期:  " + productDetailBean.getData().getQuality_day() + "\n" +
                            "有效期倒计时:  " + productDetailBean.getData().getLeft_time() + "天\n" +
                            "价格:  ¥" + productDetailBean.getData().getPrice());
                }

            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }
        });

        productDetailPost.execute(this);
    }

    private void initView() {
        textView = findViewById(R.id.text_view);
    }
}
