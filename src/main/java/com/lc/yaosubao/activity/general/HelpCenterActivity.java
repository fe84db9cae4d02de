/*
 * Shows the help list. onCreate sets up a RecyclerView with an empty HelpCenterAdapter, then runs
 * helpCenterPost, whose callback replaces the adapter's list with the response data and shows the
 * empty view when there is none. The adapter and emptyTv must be assigned before execute, because
 * the callback uses both.
 */
package com.lc.yaosubao.activity.general;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.HelpCenterAdapter;
import com.lc.yaosubao.api.HelpCenterPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.bean.HelpCenterBean;
import com.lc.yaosubao.bean.HelpCenterItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 帮助中心: the list of questions (with their icons) from Settings/help.
 */
public class HelpCenterActivity extends BaseActivityNew {

    private HelpCenterAdapter adapter;
    private View emptyTv;

    /**
     * Created with the activity; its callback only touches views that onCreate assigns before the
     * request is sent.
     */
    private final HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterBean>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            ArrayList<HelpCenterItem> list = new ArrayList<>();
            // A null bean, a code other than 200 or null data all leave the list empty, so the
            // empty view shows instead of stale items.
            if (bean != null && bean.code == 200 && bean.data != null) list.addAll(bean.data);
            // setList swaps in a new list each time rather than adding to the old one.
            adapter.setList(list);
            emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        setTitleName("帮助中心");
        emptyTv = findViewById(R.id.help_center_empty_tv);
        RecyclerView list = findViewById(R.id.help_center_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpCenterAdapter(new ArrayList<>());
        list.setAdapter(adapter);
        // Runs last, after the adapter and empty view exist.
        helpCenterPost.execute(this);
    }
}
