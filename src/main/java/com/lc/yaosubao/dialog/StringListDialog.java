/*
 * Centred picker that shows a list of BaseBean entries, reports the tapped entry's str and type to
 * the subclass through setType, then closes. The list is built in onCreate, after the overridden
 * setContentView has scaled and attached the layout, so nothing is built until the dialog is first
 * shown.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.StringListAdapter;
import com.lc.yaosubao.base.BaseBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public abstract class StringListDialog extends Dialog {

    private Activity activity;
    private List<BaseBean> list;
    StringListAdapter stringListAdapter;
    private RecyclerView recyclerView;

    public StringListDialog(Activity activity, List<BaseBean> list) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.list = list;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_string_list);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        stringListAdapter = new StringListAdapter(list);
        // The item is read from the adapter at the tapped position, and setType runs before
        // dismiss.
        stringListAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseBean item = stringListAdapter.getItem(position);
            setType(item.str, item.type);
            dismiss();
        });

        recyclerView.setAdapter(stringListAdapter);
    }

    public abstract void setType(String str, String type);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog, then the default handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
        window.setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }
}
