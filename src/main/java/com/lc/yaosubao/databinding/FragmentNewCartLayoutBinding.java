/*
 * Declares typed fields for a cart layout: five bindings of included layouts and one RecyclerView.
 * It also provides static factories that either inflate fragment_new_cart_layout or bind to a view
 * already inflated from it. A subclass fills the fields once through the protected constructor,
 * and every factory resolves to inflateInternal or bind for that layout id.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

public abstract class FragmentNewCartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CarBottomCouponViewBinding bottomCouponView;
    @NonNull
    public final CarBottomToolsViewBinding bottomToolsView;
    @NonNull
    public final DialogCarDetailViewBinding carDetailViews;
    @NonNull
    public final CurrentAccountViewsBinding currentAccountViews;
    @NonNull
    public final RecyclerView newCartRecyclerView;
    @NonNull
    public final CarTitlebarBinding titleBar;
    /**
     * _localFieldCount is the number of observed fields that the subclass tracks. The fields are
     * final, so they are set once here and never replaced.
     */
    protected FragmentNewCartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CarBottomCouponViewBinding bottomCouponView,
        CarBottomToolsViewBinding bottomToolsView,
        DialogCarDetailViewBinding carDetailViews,
        CurrentAccountViewsBinding currentAccountViews,
        RecyclerView newCartRecyclerView,
        CarTitlebarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCouponView = bottomCouponView;
        this.bottomToolsView = bottomToolsView;
        this.carDetailViews = carDetailViews;
        this.currentAccountViews = currentAccountViews;
        this.newCartRecyclerView = newCartRecyclerView;
        this.titleBar = titleBar;
    }
    /**
     * Uses the default component held by DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentNewCartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewCartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_cart_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static FragmentNewCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewCartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_cart_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentNewCartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewCartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_new_cart_layout, since that layout id is
        // the one passed to bind.
        return (FragmentNewCartLayoutBinding)bind(component, view, R.layout.fragment_new_cart_layout);
    }
}
