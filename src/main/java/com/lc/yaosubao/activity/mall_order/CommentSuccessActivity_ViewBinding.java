/*
 * Binds the comment success screen's guess list and points label by id through ButterKnife
 * helpers, using the window's decor view when no source view is given. unbind clears both fields
 * and marks the binding as cleared, so a second call throws.
 */
package com.lc.yaosubao.activity.mall_order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class CommentSuccessActivity_ViewBinding implements Unbinder {
    private CommentSuccessActivity target;

    public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentSuccessActivity_ViewBinding(CommentSuccessActivity target, View source) {
        this.target = target;

        target.guessList = Utils.findRequiredViewAsType(source, R.id.guess_list, "field 'guessList'", RecyclerView.class);
        target.integralText = Utils.findRequiredViewAsType(source, R.id.integral_text, "field 'integralText'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentSuccessActivity target = this.target;
        // The target is nulled before the fields are cleared, which makes any repeat unbind fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guessList = null;
        target.integralText = null;
    }
}
