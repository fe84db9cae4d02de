/*
 * ButterKnife binding for Step4InvoiceSpacialDialog. It binds the info RecyclerView and the
 * confirm TextView, and routes clicks on confirm and cancel through debouncing listeners to
 * onViewClicked. unbind clears the target's fields and detaches both listeners, and it throws if
 * called a second time.
 */
package com.lc.yaosubao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class Step4InvoiceSpacialDialog_ViewBinding implements Unbinder {
    private Step4InvoiceSpacialDialog target;

    private View view7f090438;
    private View view7f090439;

    @UiThread
    public Step4InvoiceSpacialDialog_ViewBinding(Step4InvoiceSpacialDialog target) {
        // Defaults the lookup root to the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Step4InvoiceSpacialDialog_ViewBinding(final Step4InvoiceSpacialDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_info_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The confirm view is both the affirmTv field and a click source, so it is fetched once
        // and then cast into the field.
        view = Utils.findRequiredView(source, R.id.invoice_special_affirm_tv, "field 'affirmTv' and method 'onViewClicked'");
        target.affirmTv = Utils.castView(view, R.id.invoice_special_affirm_tv, "field 'affirmTv'", TextView.class);
        view7f090438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_special_cancel_tv, "method 'onViewClicked'");
        view7f090439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Step4InvoiceSpacialDialog target = this.target;
        // Nulling target first makes any second unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.affirmTv = null;

        view7f090438.setOnClickListener(null);
        view7f090438 = null;
        view7f090439.setOnClickListener(null);
        view7f090439 = null;
    }
}
