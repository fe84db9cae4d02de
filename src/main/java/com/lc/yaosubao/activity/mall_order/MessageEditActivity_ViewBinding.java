/*
 * Binds the message screen's edit field and continue button by numeric resource id through
 * ButterKnife helpers. A click on the button calls onViewClicked with no arguments. The button
 * view is kept so unbind can remove its listener. unbind also clears the edit field on the screen,
 * and a second call throws.
 */
package com.lc.yaosubao.activity.mall_order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageEditActivity_ViewBinding implements Unbinder {
    private MessageEditActivity target;

    private View view7f09095e;

    public MessageEditActivity_ViewBinding(MessageEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageEditActivity_ViewBinding(final MessageEditActivity target, View source) {
        this.target = target;

        View view;
        target.contentEdit = Utils.findRequiredViewAsType(source, 2131296764, "field 'contentEdit'", EditText.class);
        view = Utils.findRequiredView(source, 2131298654, "method 'onViewClicked'");
        view7f09095e = view;
        // The debouncing listener drops rapid repeat taps, so the handler that finishes the screen
        // does not run twice for one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MessageEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentEdit = null;

        // The listener is removed before the reference is dropped, so the button no longer points
        // back to the released screen.
        view7f09095e.setOnClickListener(null);
        view7f09095e = null;
    }
}
