/*
 * Connects the activity's step image, list view and next button to views under a given root,
 * routing next-button clicks through a debouncing listener to onViewClicked. unbind clears those
 * references and the listener and may run only once.
 */
package com.lc.yaosubao.module_account.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class ApproveStep2Activity_ViewBinding implements Unbinder {
    private ApproveStep2Activity target;

    private View nextView;

    public ApproveStep2Activity_ViewBinding(ApproveStep2Activity target) {
        // This form uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ApproveStep2Activity_ViewBinding(final ApproveStep2Activity target, View source) {
        this.target = target;

        target.stepImg = Utils.findRequiredViewAsType(source, R.id.step_img, "field 'stepImg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.step2_recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        // The button is kept in nextView so unbind can remove its click listener.
        view = Utils.findRequiredView(source, R.id.step2_next_tv, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApproveStep2Activity target = this.target;
        // target is nulled below, so a second unbind fails here instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepImg = null;
        target.recyclerView = null;

        nextView.setOnClickListener(null);
        nextView = null;

    }
}
