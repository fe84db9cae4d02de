/*
 * Exposes typed fields for a title bar layout, plus static factories that inflate
 * goods_detail_title_views or bind to a view already inflated from it. The fields are a
 * back-button FrameLayout, a TextView, a cart ImageView and a material TabLayout. A subclass
 * supplies them once through the protected constructor.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lc.yaosubao.R;

public abstract class GoodsDetailTitleViewsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backLayout;
    @NonNull
    public final TextView baseHeightBarTv;
    @NonNull
    public final ImageView cartBtn;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The four views are stored as given. _localFieldCount tells the base class how many observed
     * fields the subclass tracks.
     */
    protected GoodsDetailTitleViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout backLayout,
        TextView baseHeightBarTv,
        ImageView cartBtn,
        TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.baseHeightBarTv = baseHeightBarTv;
        this.cartBtn = cartBtn;
        this.tabLayout = tabLayout;
    }
    /**
     * Uses the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static GoodsDetailTitleViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailTitleViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.goods_detail_title_views, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static GoodsDetailTitleViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailTitleViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.goods_detail_title_views, null, false, component);
    }
    /**
     * Binds an existing view inflated from goods_detail_title_views instead of inflating a new
     * one.
     */
    public static GoodsDetailTitleViewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetailTitleViewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from goods_detail_title_views, the layout id
        // passed to bind.
        return (GoodsDetailTitleViewsBinding)bind(component, view, R.layout.goods_detail_title_views);
    }
}
