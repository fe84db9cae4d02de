/*
 * Binds the integral shop screen's list, refresh layout and banner image to its fields through
 * ButterKnife helpers, and routes clicks on three views to the single onViewClicked handler. The
 * one-argument constructor binds against the window's decor view. The two-argument one finds each
 * view by id and fails if a required view is missing. unbind clears the fields and listeners and
 * can run only once.
 */
package com.lc.yaosubao.activity.mall_exchange;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralShopActivity_ViewBinding implements Unbinder {
    private IntegralShopActivity target;

    /**
     * These clicked views are kept only so unbind can remove their listeners.
     */
    private View view7f0900e3;
    private View view7f090829;
    private View view7f090251;

    public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralShopActivity_ViewBinding(final IntegralShopActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.integral_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The banner is both a field on the screen and a click source, so it is found once and
        // then cast to its type.
        view = Utils.findRequiredView(source, R.id.banner_image, "field 'bannerImage' and method 'onViewClicked'");
        target.bannerImage = Utils.castView(view, R.id.banner_image, "field 'bannerImage'", SimpleDraweeView.class);
        view7f0900e3 = view;
        // The debouncing listener drops rapid repeat taps before it passes the clicked view to the
        // shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // record and detail_list are bound for clicks only and have no field on the screen.
        view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
        view7f090829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_list, "method 'onViewClicked'");
        view7f090251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralShopActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.bannerImage = null;

        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        view7f090829.setOnClickListener(null);
        view7f090829 = null;
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
    }
}
