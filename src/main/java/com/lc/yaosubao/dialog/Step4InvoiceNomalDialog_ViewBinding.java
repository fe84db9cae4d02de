/*
 * ButterKnife binding for Step4InvoiceNomalDialog. It looks up the title view and attaches
 * debouncing click listeners to cancel and affirm that forward to onViewClicked. The two clickable
 * views are kept so unbind can detach their listeners and clear the target's field; a second
 * unbind throws.
 */
package com.lc.yaosubao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class Step4InvoiceNomalDialog_ViewBinding implements Unbinder {
    private Step4InvoiceNomalDialog target;

    private View view7f090431;
    private View view7f090430;

    @UiThread
    public Step4InvoiceNomalDialog_ViewBinding(Step4InvoiceNomalDialog target) {
        // Without an explicit root, views are searched under the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Step4InvoiceNomalDialog_ViewBinding(final Step4InvoiceNomalDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups fail when the id is missing from the layout, and the quoted
        // field or method name appears in the error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.invoice_default_title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invoice_default_cancel_tv, "method 'onViewClicked'");
        view7f090431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_default_affirm_tv, "method 'onViewClicked'");
        view7f090430 = view;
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
        Step4InvoiceNomalDialog target = this.target;
        // target is cleared first, so a repeated call stops at this check instead of clearing the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;

        view7f090431.setOnClickListener(null);
        view7f090431 = null;
        view7f090430.setOnClickListener(null);
        view7f090430 = null;
    }
}
