/*
 * Requests the welfare item list for the stored user ID and shows one VipWelfareFragment per item
 * in a ViewPager, starting on the item flagged as checked. After that, a shared EventMainModel
 * value steers the pager: -1 closes the screen and any other value selects that page.
 */
package com.lc.yaosubao.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.VipWelfarePost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.VipWelfareItem;
import com.lc.yaosubao.fragment.VipWelfareFragment;
import com.lc.yaosubao.httpresult.VipWelfareResult;
import com.lc.yaosubao.utils.EventMainModel;
import com.lc.yaosubao.utils.MyVpAdapter;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class VipWelfareActivity extends BaseActivityNew {
    @BindView(R.id.vpg_content)
    ViewPager mViewPager;

    private int current_position;

    public static void actionStart(Context context) {
        Intent starter = new Intent(context, VipWelfareActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_welfare);
        setTitleName(R.string.vip_welfare);
        ButterKnife.bind(this);
        setLineIsShow(true);
        initViews();
        initData();
    }

    private void initViews() {
        // The observer is registered with this activity as owner. Each value is treated as a page
        // index, except -1, which finishes the screen.
        EventMainModel.getInstance().vipFuliChange.observe(this, integer -> {
            if (integer == -1) {
                finish();
            } else {
                mViewPager.setCurrentItem(integer);
            }
        });
    }

    private void initData() {
        vipWelfarePost.uid = MyApplication.basePreferences.getUserID();
        vipWelfarePost.execute();
    }

    private final VipWelfarePost vipWelfarePost = new VipWelfarePost(new AsyCallBack<VipWelfareResult>() {
        @Override
        public void onSuccess(String toast, int type, VipWelfareResult o) throws Exception {
            super.onSuccess(toast, type, o);
            // Only code 200 with a non-empty list builds the pager; otherwise the pager is left
            // without an adapter.
            if (o.code == 200) {
                List<VipWelfareItem> datas = o.data;
                if (ObjectUtils.isNotEmpty(datas)) {
                    initViewPager(datas);
                }
            }
        }
    });

    private void initViewPager(List<VipWelfareItem> datas) {
        List<Fragment> fragments = new ArrayList<>();
        // The start page defaults to 0, and the loop keeps the last item whose checked is 1. Flags
        // [0, 1, 1] start on page 2; flags that are all 0 start on page 0.
        current_position = 0;
        for (int i = 0; i < datas.size(); i++) {
            // Each fragment receives its item plus its index and the total item count.
            fragments.add(new VipWelfareFragment(datas.get(i), i, datas.size()));
            if (datas.get(i).checked == 1) {
                current_position = i;
            }
        }
        MyVpAdapter adapter = new MyVpAdapter(getSupportFragmentManager(), fragments);
        // The offscreen limit equals the page count, so every page's fragment stays created while
        // the user swipes between pages.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(current_position);
    }
}
