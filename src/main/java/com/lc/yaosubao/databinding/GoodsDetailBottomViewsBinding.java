/*
 * Exposes typed fields for a bottom bar layout and static factories that either inflate
 * goods_detail_bottom_views or bind to a view already inflated from it. The fields are three
 * clickable LinearLayout containers, a collect icon and label, two TextViews and the bar's root
 * LinearLayout. A subclass supplies all eight once through the protected constructor, and they
 * cannot change afterwards.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public abstract class GoodsDetailBottomViewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView addCart;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView buyNow;
    @NonNull
    public final LinearLayout collectBtn;
    @NonNull
    public final ImageView collectImg;
    @NonNull
    public final TextView collectTv;
    @NonNull
    public final LinearLayout serviceBtn;
    @NonNull
    public final LinearLayout shopBtn;
    /**
     * Every view is passed in and stored as given. _localFieldCount tells the base class how many
     * observed fields the subclass tracks.
     */
    protected GoodsDetailBottomViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addCart,
        LinearLayout bottomLayout,
        TextView buyNow,
        LinearLayout collectBtn,
        ImageView collectImg,
        TextView collectTv,
        LinearLayout serviceBtn,
        LinearLayout shopBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCart = addCart;
        this.bottomLayout = bottomLayout;
        this.buyNow = buyNow;
        this.collectBtn = collectBtn;
        this.collectImg = collectImg;
        this.collectTv = collectTv;
        this.serviceBtn = serviceBtn;
        this.shopBtn = shopBtn;
    }
    /**
     * Uses the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static GoodsDetailBottomViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailBottomViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.goods_detail_bottom_views, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static GoodsDetailBottomViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsDetailBottomViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.goods_detail_bottom_views, null, false, component);
    }
    /**
     * Binds an existing view inflated from goods_detail_bottom_views instead of inflating a new
     * one.
     */
    public static GoodsDetailBottomViewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsDetailBottomViewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsDetailBottomViewsBinding)bind(component, view, R.layout.goods_detail_bottom_views);
    }
}
