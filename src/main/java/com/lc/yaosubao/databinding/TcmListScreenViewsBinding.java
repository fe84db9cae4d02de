/*
 * Declares typed references to the views of the tcm_list_screen_views layout and the factory
 * methods that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload attaches to a view that is already inflated. A concrete
 * subclass supplies the fields through the protected constructor, which the factories never call
 * directly. Callers that pass no component get DataBindingUtil's default one.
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
import com.lc.yaosubao.views.my_views.TabBarCheckBoxView;

public abstract class TcmListScreenViewsBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so each one refers to the same view
     * object for the whole life of the binding.
     */
    @NonNull
    public final ImageView agreeCoverImg;
    @NonNull
    public final View screenMiddleLine;
    @NonNull
    public final LinearLayout screenViewStyle01;
    @NonNull
    public final LinearLayout screenViewStyle02;
    @NonNull
    public final LinearLayout screenViews;
    @NonNull
    public final TextView selectParamsTv;
    @NonNull
    public final TextView selectParamsTv02;
    @NonNull
    public final TextView selectParamsTv02Style02;
    @NonNull
    public final TextView selectParamsTvStyle02;
    @NonNull
    public final TabBarCheckBoxView tabBarCheckBoxView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * that follow are stored as given, in this order, so a subclass must pass the views in the
     * same positions.
     */
    protected TcmListScreenViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView agreeCoverImg, View screenMiddleLine, LinearLayout screenViewStyle01,
        LinearLayout screenViewStyle02, LinearLayout screenViews, TextView selectParamsTv,
        TextView selectParamsTv02, TextView selectParamsTv02Style02, TextView selectParamsTvStyle02,
        TabBarCheckBoxView tabBarCheckBoxView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCoverImg = agreeCoverImg;
        this.screenMiddleLine = screenMiddleLine;
        this.screenViewStyle01 = screenViewStyle01;
        this.screenViewStyle02 = screenViewStyle02;
        this.screenViews = screenViews;
        this.selectParamsTv = selectParamsTv;
        this.selectParamsTv02 = selectParamsTv02;
        this.selectParamsTv02Style02 = selectParamsTv02Style02;
        this.selectParamsTvStyle02 = selectParamsTvStyle02;
        this.tabBarCheckBoxView = tabBarCheckBoxView;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static TcmListScreenViewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TcmListScreenViewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TcmListScreenViewsBinding>inflateInternal(inflater, R.layout.tcm_list_screen_views, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view carries no layout parameters from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static TcmListScreenViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TcmListScreenViewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TcmListScreenViewsBinding>inflateInternal(inflater, R.layout.tcm_list_screen_views, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from tcm_list_screen_views, using the default
     * component.
     */
    public static TcmListScreenViewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for this layout id through ViewDataBinding.bind and casts it to the
     * concrete type.
     */
    @Deprecated
    public static TcmListScreenViewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (TcmListScreenViewsBinding)bind(component, view, R.layout.tcm_list_screen_views);
    }
}
