/*
 * Shows a list of goods parameters in a dialog at the bottom of the screen, with a placeholder
 * view when the list is empty. The constructor sets the content view and wires the RecyclerView,
 * adapter and both buttons, so everything is ready before show(). onCreate only moves the window
 * to the bottom edge. Either button dismisses the dialog.
 */
package com.lc.yaosubao.unused.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.ParameterListAdapter;
import com.lc.yaosubao.bean.ParameterItem;
import com.lc.yaosubao.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsParematerDialog extends BaseDialog implements View.OnClickListener {
    RecyclerView recyclerView;
    TextView affirmTv;
    private ParameterListAdapter listAdapter;
    private List<ParameterItem> list = new ArrayList<>();
    private View emptyView;
    private TextView emptyTv;
    public GoodsParematerDialog(Context context, List<ParameterItem> itemList) {
        super(context);
        setContentView(R.layout.dialog_parameter_layout);
        this.list=itemList;
        // Inflated without a parent; it is given to the adapter only when there are no items.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv=emptyView.findViewById(R.id.base_empty_tv);
        emptyTv.setText("暂无商品参数哦~");
        recyclerView = findViewById(R.id.pamameter_recyclerView);
        affirmTv=findViewById(R.id.pamameter_affirm_tv);
        affirmTv.setOnClickListener(this);
        findViewById(R.id.dismiss_btn).setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter=new ParameterListAdapter(itemList);
        recyclerView.setAdapter(listAdapter);
        // The count comes from the list passed in, so an empty list swaps in the empty view with
        // its placeholder text.
        if(listAdapter.getItemCount()==0){
            listAdapter.setList(null);
            listAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onClick(View v) {
        // The close button and the confirm text lead to the same dismissal.
        switch (v.getId()) {
            case R.id.dismiss_btn:
            case R.id.pamameter_affirm_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
