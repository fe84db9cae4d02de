/*
 * Binds VipWelfareActivity's ViewPager field to the view with id vpg_content, throwing if it is
 * missing or not a ViewPager, and sets it back to null on unbind. A second unbind throws because
 * the target was already cleared.
 */
package com.lc.yaosubao.activity.vip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class VipWelfareActivity_ViewBinding implements Unbinder {
    private VipWelfareActivity target;

    public VipWelfareActivity_ViewBinding(VipWelfareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipWelfareActivity_ViewBinding(VipWelfareActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vpg_content, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VipWelfareActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
    }
}
