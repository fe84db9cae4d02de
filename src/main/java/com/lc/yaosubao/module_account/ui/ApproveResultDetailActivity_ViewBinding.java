/*
 * Butter Knife binding that looks up six views of ApproveResultDetailActivity by id, assigns them
 * to its fields and clears them on unbind. The one-argument constructor searches the activity's
 * decor view, while the two-argument form takes any root view. findRequiredViewAsType throws when
 * a view is missing or has another type, so layout ids and field types must stay in step.
 */
package com.lc.yaosubao.module_account.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class ApproveResultDetailActivity_ViewBinding implements Unbinder {
    private ApproveResultDetailActivity target;

    public ApproveResultDetailActivity_ViewBinding(ApproveResultDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApproveResultDetailActivity_ViewBinding(ApproveResultDetailActivity target, View source) {
        this.target = target;

        // Two of the ids differ from their field names: invoice_recyclerView_success feeds
        // recyclerView_success and invoice_recyclerView feeds recyclerView.
        target.step2_next_tv = Utils.findRequiredViewAsType(source, R.id.step2_next_tv, "field 'step2_next_tv'", TextView.class);
        target.recyclerView_success = Utils.findRequiredViewAsType(source, R.id.invoice_recyclerView_success, "field 'recyclerView_success'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.goto_approve = Utils.findRequiredViewAsType(source, R.id.goto_approve, "field 'goto_approve'", TextView.class);
        target.defeated = Utils.findRequiredViewAsType(source, R.id.defeated, "field 'defeated'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ApproveResultDetailActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.step2_next_tv = null;
        target.recyclerView_success = null;
        target.recyclerView = null;
        target.goto_approve = null;
        target.defeated = null;
        target.nestedScrollView = null;
    }
}
