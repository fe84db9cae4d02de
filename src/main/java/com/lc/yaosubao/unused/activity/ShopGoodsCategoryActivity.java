/*
 * Lists the goods categories of a shop whose id comes from the "shop_id" intent extra. initView
 * sets the layout manager, stores shop_id on shopClassifyPost and executes it. On code 200 the
 * callback builds an adapter from the returned data and the same shop_id; any other code toasts
 * the server's message.
 */
package com.lc.yaosubao.unused.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.ShopGoodsCategoryAdapter;
import com.lc.yaosubao.api.ShopClassifyPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.bean.ShopClassifyBean;
import com.zcx.helper.http.AsyCallBack;

public class ShopGoodsCategoryActivity extends BaseActivity {

    protected RecyclerView goodsCategoryList;
    ShopClassifyPost shopClassifyPost =new ShopClassifyPost(new AsyCallBack<ShopClassifyBean>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassifyBean shopClassifyBean) throws Exception {
            super.onSuccess(toast, type, shopClassifyBean);
            if(shopClassifyBean.code==200) {
                // The adapter is created only once data has arrived, and it is given the shop_id
                // read back from the request object.
                ShopGoodsCategoryAdapter adapter = new ShopGoodsCategoryAdapter(activity, shopClassifyBean.getData(), shopClassifyPost.shop_id);
                goodsCategoryList.setAdapter(adapter);
            }else {
                showToast(shopClassifyBean.message);
            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_catrgory);
        setTitleName("商品分类");
        setBack();
        initView();

    }

    private void initView() {
        goodsCategoryList = (RecyclerView)findViewById(R.id.goods_category_list);
        goodsCategoryList.setLayoutManager(new LinearLayoutManager(ShopGoodsCategoryActivity.this));
        // shop_id must be set before execute, because the request sends it and the success
        // callback reads the same field again.
        shopClassifyPost.shop_id=getIntent().getStringExtra("shop_id");
        shopClassifyPost.execute(ShopGoodsCategoryActivity.this);
    }
}
