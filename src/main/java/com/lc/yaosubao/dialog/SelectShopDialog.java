/*
 * Lets the user pick one of the stores linked to the account and switch the app's session to it.
 * The constructor builds the list, preselects the stored user ID and fires the account-list
 * request. The response fills the adapter and copies the matching entry's token and shop name into
 * the dialog's fields. Tapping a row overwrites id, token and shop_name. The submit button writes
 * those three values to preferences and posts events so other screens reload, while the two add
 * buttons leave for a new-account or existing-store flow instead.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.SelectShopListAdapter;
import com.lc.yaosubao.api.AddAccountPost;
import com.lc.yaosubao.api.UserInfoAccountPost;
import com.lc.yaosubao.entity.SelectStoreItem;
import com.lc.yaosubao.eventbus.CartEvent;
import com.lc.yaosubao.eventbus.MainTabChangeEvent;
import com.lc.yaosubao.eventbus.OrderDataEvent;
import com.lc.yaosubao.eventbus.RefreshEvent;
import com.lc.yaosubao.httpresult.AddOldAccountResult;
import com.lc.yaosubao.module_account.bean.UserInfoAccountResult;
import com.lc.yaosubao.module_account.ui.AddOldStoreActivity;
import com.lc.yaosubao.module_account.ui.ApproveStep1Activity;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectShopDialog extends BaseDialog implements View.OnClickListener {
    TextView tv_add_old;
    TextView tv_submit;
    private Activity activity;
    /**
     * Backing list handed to the adapter at construction; the response callback appends the
     * fetched stores to it.
     */
    private List<SelectStoreItem> list = new ArrayList<>();
    SelectShopListAdapter stringListAdapter;
    RecyclerView recyclerView;
    TextView tv_add_new;
    /**
     * Selection state: id starts as the stored user ID and, like token and shop_name, is replaced
     * by a row tap or by the fetch result. Submit saves whatever these hold, so with no tap and no
     * matching entry, token and shop_name stay empty strings.
     */
    String id = "";
    String token = "";
    String shop_name = "";

    public SelectShopDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_select_shop);
        setCanceledOnTouchOutside(false);


        this.activity = activity;
        recyclerView = findViewById(R.id.recyclerView);
        tv_add_new = findViewById(R.id.tv_add_new);
        tv_add_old = findViewById(R.id.tv_add_old);
        tv_submit = findViewById(R.id.tv_submit);
        stringListAdapter = new SelectShopListAdapter(list);

        recyclerView.setAdapter(stringListAdapter);

        id = MyApplication.basePreferences.getUserID();
        // Passing the current ID before any tap gives the adapter the active store from the start.
        stringListAdapter.setID(id);

        stringListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                SelectStoreItem item = stringListAdapter.getItem(i);
                // A null item leaves the previous selection unchanged. Otherwise the three fields
                // are taken from the row and the new ID is passed back to the adapter.
                if (ObjectUtils.isNotEmpty(item)){
                    id = TextUtil.replaceEmpty2(item.id);
                    token = TextUtil.replaceEmpty2(item.token);
                    shop_name = TextUtil.replaceEmpty2(item.shop_name);
                    stringListAdapter.setID(id);
                }
            }
        });

        tv_add_old.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_add_new.setOnClickListener(this);
        // The request is a field, so its initialiser has already run before this constructor body
        // and the object exists by the time it is executed here.
        post.execute();
    }


    /**
     * On success, scans the fetched entries for the one whose id equals the current selection and
     * takes its token and shop name, so submitting without a tap keeps the current store's
     * credentials. If several entries share the id, the last one wins.
     */
    private UserInfoAccountPost post = new UserInfoAccountPost(new AsyCallBack<UserInfoAccountResult>() {
        @Override
        public void onSuccess(String toast, int what, Object innerResult, UserInfoAccountResult result) throws Exception {
            super.onSuccess(toast, what, innerResult, result);
            list.addAll(result.data.data);
            stringListAdapter.setList(result.data.data);
            for (int i = 0; i < result.data.data.size(); i++) {
                if (result.data.data.get(i).id.equals(id)) {
                    id = result.data.data.get(i).id;
                    token = result.data.data.get(i).token;
                    shop_name = result.data.data.get(i).shop_name;

                }
            }


        }
    });

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_new:
                // Sends an add-account request with two empty arguments. The server message is
                // toasted either way, but only a response code of 200 opens the approval step with
                // the returned user_id and closes the dialog.
                AddAccountPost addAccountPost = new AddAccountPost("", "", new AsyCallBack<AddOldAccountResult>() {

                    @Override
                    public void onSuccess(String s, int i, Object o, AddOldAccountResult addOldAccountResult) throws Exception {
                        super.onSuccess(s, i, o, addOldAccountResult);
                        ToastUtil.INSTANCE.shortShow(addOldAccountResult.message);
                        if (addOldAccountResult.code == 200) {
                            activity.startActivity(new Intent(activity, ApproveStep1Activity.class).putExtra("user_id", addOldAccountResult.data.user_id));
                            dismiss();
                        }
                    }

                });

                addAccountPost.execute();
                break;
            case R.id.tv_add_old:
                // Opens the existing-store flow at once, with no request, and closes the dialog.
                activity.startActivity(new Intent(activity, AddOldStoreActivity.class));
                dismiss();
                break;
            case R.id.tv_submit:
                ToastUtil.INSTANCE.shortShow("切换成功");

                // Saves the chosen shop name, ID and token to preferences before posting the
                // events, so receivers that read preferences see the new store. The cart refresh
                // is posted sticky, so a subscriber registered later still receives it.
                MyApplication.basePreferences.setShopName(shop_name);
                MyApplication.basePreferences.setUserID(id);
                MyApplication.basePreferences.setToken(token);
                EventBus.getDefault().post(new OrderDataEvent());
                EventBus.getDefault().post(new RefreshEvent(RefreshEvent.TYPE02,id));
                EventBus.getDefault().post(new MainTabChangeEvent("1"));
                //同步购物车
                EventBus.getDefault().postSticky(new CartEvent(CartEvent.REFRESH));
                dismiss();
                break;
        }
    }
}
