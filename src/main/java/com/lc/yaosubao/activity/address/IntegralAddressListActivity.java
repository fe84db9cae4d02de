/*
 * Shows the user's addresses in a pull-to-refresh list, and lets each row be set as default,
 * edited, deleted or picked. Picking a row returns its fields to the caller with result code 201
 * and closes the screen. Going back also returns 201, with an add_id of "-100". The list reloads
 * on create, on pull-down and on every restart, so changes made in the add and update screens show
 * on return. Deletes track their rows through pendingDel, keyed by a counter, so replies arriving
 * in any order remove the right row.
 */
package com.lc.yaosubao.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.IntegralAddressListAdapter;
import com.lc.yaosubao.api.DelAddressPost;
import com.lc.yaosubao.api.GetAddressPost;
import com.lc.yaosubao.api.ImportAddressPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.GetAddressBean;
import com.lc.yaosubao.dialog.MyStyleDialog;
import com.lc.yaosubao.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 功能：积分收货地址列表
 */
public class IntegralAddressListActivity extends BaseActivityNew {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.address_list)
    RecyclerView addressList;
    private IntegralAddressListAdapter addressListAdapter;
    private View emptyView;
    /**
     * Maps a delete request's key to the row object captured when its dialog opened. An entry is
     * added on confirm and dropped in the delete callback's onSuccess.
     */
    private final SparseArray<GetAddressBean.DataBean> pendingDel = new SparseArray<>();
    /**
     * Grows by one per confirmed delete, so each pending request gets a distinct key starting at
     * 0.
     */
    private int delSeq;

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Opens the add screen. The new address appears once onRestart reloads the list.
        startVerifyActivity(IntegralAddAddressActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        setTitleName("收货地址 ");
        setRightName("添加");
        setLineIsShow(false);
        initView();
        initData();
    }

    private void initData() {
        getAddressPost.execute(this);
    }

    private void initView() {
        // The empty view is built once here, and checkEmpty attaches it whenever a fetch leaves no
        // rows.
        emptyView = setEmptyView(0,"亲，还没有添加收货地址哦~");
        addressList.setLayoutManager(new LinearLayoutManager(this));
        addressListAdapter = new IntegralAddressListAdapter(new ArrayList<>());
        addressListAdapter.addChildClickViewIds(R.id.default_views, R.id.write_btn, R.id.del_btn,R.id.item_parent_view);
        addressListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // An empty item ends the click with nothing done.
            GetAddressBean.DataBean item = addressListAdapter.getItem(position);
            if (ObjectUtils.isEmpty(item)) {
                return;
            }
            // For set-default the position is passed to execute as the request type and read back
            // in onSuccess to update that same row; delete keys the row object itself instead.
            String id = TextUtil.replaceEmpty2(item.getId());
            switch (view.getId()) {
                case R.id.default_views:
                    //设为默认地址
                    setDefault(id, position);
                    break;
                case R.id.write_btn:
                    //跳转编辑地址
                    startActivity(new Intent(context, IntegralUpdateAddressActivity.class)
                            .putExtra("NORMAL_PARAMS", item));
                    break;
                case R.id.del_btn:
                    //删除地址
                    confirmDel(id, position);
                    break;
                // Tapping the row itself picks it and returns to the caller through select.
                case R.id.item_parent_view:
                    select(item);
            }
        });
        addressList.setAdapter(addressListAdapter);
        //刷新处理
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private GetAddressPost getAddressPost = new GetAddressPost(new AsyCallBack<GetAddressBean>() {
        @Override
        public void onSuccess(String toast, int type, GetAddressBean data) throws Exception {
            super.onSuccess(toast, type, data);
            // Replies other than 200 leave the current rows on screen.
            if (data.code == 200) {
                addressListAdapter.setList(data.getData());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run when a fetch ends. Then checkEmpty shows the empty view if no
            // rows remain.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            checkEmpty();
        }
    });

    private DelAddressPost delAddressPost = new DelAddressPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            ToastUtil.INSTANCE.longShow(toast);
            // The entry is read and dropped before the code check, so a rejected delete also
            // releases its row. Example: deletes confirmed on rows 2 and then 5 get keys 0 and 1,
            // and whichever reply arrives first removes only its own captured row.
            GetAddressBean.DataBean item = pendingDel.get(type);
            pendingDel.remove(type);
            if (result.code == 200) {
                // type keys the row captured at click time.
                addressListAdapter.remove(item);
            }
        }
    });


    private ImportAddressPost importAddressPost = new ImportAddressPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            ToastUtil.INSTANCE.longShow(toast);
            if (result.code == 200) {
                // Here type is the row position that setDefault passed to execute, and the adapter
                // marks that row as selected.
                addressListAdapter.selectByPosition(type);
            }
        }
    });

    private void select(GetAddressBean.DataBean item) {
        // onBackPressed uses the same code 201, so the caller can tell a pick from a back press
        // only by add_id.
        Intent intent = new Intent();
        intent.putExtra("add_id", item.getId());
        intent.putExtra("name", item.getName());
        intent.putExtra("tel", item.getTel());
        intent.putExtra("area", item.getArea());
        intent.putExtra("details", item.getDetails());
        setResult(201, intent);
        finish();
    }

    private void setDefault(String id, int type) {
        importAddressPost.address_id = id;
        importAddressPost.execute(type);
    }

    private void confirmDel(String id, int type) {
        // The row is captured before the dialog shows. A success removes this object, whatever
        // position it holds by then.
        GetAddressBean.DataBean item = addressListAdapter.getItem(type);
        new MyStyleDialog(context, "确定删除地址?", "", "取消", "确定") {
            @Override
            protected void onCancel() {
                dismiss();
            }

            @Override
            protected void OnConfirm() {
                delAddressPost.address_id = id;
                // The counter is read and then incremented, so the first delete uses key 0, the
                // next 1, and so on.
                int key = delSeq++;
                pendingDel.put(key, item);
                delAddressPost.execute(key);
                dismiss();
            }
        }.show();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Sends "-100" as add_id with the same code 201 that a pick uses, so the caller always
        // gets a result.
        intent.putExtra("add_id", "-100");
        setResult(201, intent);
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this screen, for example after adding or editing an address.
        getAddressPost.execute(this);
    }

    private void checkEmpty() {
        // Runs after each fetch. With zero rows, the adapter is reset and given the empty view.
        if (addressListAdapter.getData().size() == 0) {
            addressListAdapter.setList(null);
            addressListAdapter.setEmptyView(emptyView);
        }
    }

}
