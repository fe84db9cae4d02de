/*
 * A centered dialog that lists the open "pin" entries for one goods_id. When the dialog is
 * created, it loads the list with PinListMorePost into an adapter that starts empty. Tapping a row
 * passes that row's bean to the abstract join and leaves the dialog open. setContentView is
 * overridden to send the inflated layout through ScaleScreenHelperFactory. onStop cancels the row
 * countdowns kept as view tags.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.common.PinMoreDialogAdapter;
import com.lc.yaosubao.api.PinListMorePost;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.PinListMoreBean;
import com.lc.yaosubao.utils.PinCountDown;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public abstract class PinMoreDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private ImageView closeBtn;
    private RecyclerView pinList;
    private String goods_id;
    /**
     * The adapter starts with an empty list and is filled only by a successful response. Row taps
     * read from it by position.
     */
    PinMoreDialogAdapter adapter;

    public PinMoreDialog(Activity activity, String goods_id) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.goods_id = goods_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pin_more);
        initView();
    }

    private void initView() {
        closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(this);
        pinList = findViewById(R.id.pin_list);
        pinList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PinMoreDialogAdapter(activity, new ArrayList<>());
        adapter.setOnItemClickedListener(new EAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Hands the tapped row's data to the subclass. The dialog is not dismissed here,
                // so closing after a join is up to the subclass.
                join(adapter.get(position));
            }
        });
        pinList.setAdapter(adapter);
        PinListMorePost pinListMorePost = new PinListMorePost(goods_id, new AsyCallBack<PinListMoreBean>() {
            @Override
            public void onSuccess(String toast, int type, PinListMoreBean t) throws Exception {
                super.onSuccess(toast, type, t);
                // A 200 code replaces the adapter contents with the response data. Any other code
                // leaves the list as it was (empty on first load) and shows the server message.
                if (t.code == 200) {
                    adapter.replace(t.getData());
                } else {
                    ToastUtil.INSTANCE.shortShow(t.message);
                }
            }
        });
        pinListMorePost.execute(true);
    }

    /**
     * Each tap builds a new dialog, so a dismissed one is not shown again and its rows' countdowns
     * stop here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Only row views currently attached to the RecyclerView are visited. Each countdown is
        // read from a tag keyed by R.id.left_time on that row's left_time view.
        for (int i = 0; i < pinList.getChildCount(); i++) {
            Object countDown = pinList.getChildAt(i).findViewById(R.id.left_time).getTag(R.id.left_time);
            // A null tag or a tag of another type is skipped, so rows without a running countdown
            // are safe to pass over.
            if (countDown instanceof PinCountDown) {
                ((PinCountDown) countDown).cancel();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog and still passes the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        // Inflates with no parent, passes the root ViewGroup through the scale helper, and sets
        // the result as the window content. Because onCreate calls this before initView,
        // findViewById sees the scaled views. The layout root must be a ViewGroup, or the cast
        // fails.
        win.setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) (activity.getLayoutInflater().inflate(layoutResID, null))));
    }

    @Override
    public void onClick(View view) {
        // Only the close button is handled. Rows report taps through the adapter listener.
        if (view.getId() == R.id.close_btn) {
            dismiss();
        }
    }

    public abstract void join(PinListMoreBean.DataBean bean);
}
