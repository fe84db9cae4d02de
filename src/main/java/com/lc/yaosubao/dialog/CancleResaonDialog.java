/*
 * Shows a list of cancellation reasons in a dialog and hands the tapped one to a subclass. The
 * constructor inflates the layout, wires a vertical RecyclerView to a ReasonListAdapter built from
 * the given list, and registers an item-click listener. That listener calls onClickReasonItem
 * before dismiss, so the subclass sees the choice while the dialog is still showing.
 */
package com.lc.yaosubao.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.ReasonListAdapter;
import com.lc.yaosubao.entity.CancleReasonData;

import java.util.List;

public abstract class CancleResaonDialog extends BaseDialog {

    private RecyclerView recyclerView;
    private ReasonListAdapter listAdapter;

    public CancleResaonDialog(@NonNull Context context, List<CancleReasonData> data) {
        super(context);
        setContentView(R.layout.dialog_cancle_reason_layout);
        recyclerView = findViewById(R.id.dialog_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Fixed size is off so the list can re-measure itself when its content changes, and nested
        // scrolling is disabled so it does not dispatch nested scroll events to a scrolling
        // parent.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        listAdapter = new ReasonListAdapter(data);
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // getItem(i) reads the adapter's current data, so the reason passed is the one in
                // the tapped row; the callback runs first and the dialog closes after it.
                onClickReasonItem(listAdapter.getItem(i));
                dismiss();
            }
        });
    }

    /**
     * Receives the chosen reason while the dialog is still showing; dismissal follows whatever the
     * implementation does.
     */
    public abstract void onClickReasonItem(CancleReasonData bean);
}
