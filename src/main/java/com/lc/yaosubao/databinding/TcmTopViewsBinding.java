/*
 * Holds references to three views of the tcm_top_views layout and offers inflate and bind
 * factories for it. The inflate overloads route through inflateInternal with that layout id, and
 * the bind overloads wrap an existing view. The overloads that take no component use
 * DataBindingUtil's default.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public abstract class TcmTopViewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tcmTopIcon;
    @NonNull
    public final LinearLayout tcmTopViews;
    @NonNull
    public final FrameLayout titleBarHighLayout3;

    /**
     * Each field is assigned once here, in parameter order; a subclass passes the views already
     * cast to these types.
     */
    protected TcmTopViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView tcmTopIcon, LinearLayout tcmTopViews, FrameLayout titleBarHighLayout3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tcmTopIcon = tcmTopIcon;
        this.tcmTopViews = tcmTopViews;
        this.titleBarHighLayout3 = titleBarHighLayout3;
    }

    /**
     * attachToRoot decides whether the new view is added to root; in either case a non-null root
     * supplies layout parameters.
     */
    @NonNull
    public static TcmTopViewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TcmTopViewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TcmTopViewsBinding>inflateInternal(inflater, R.layout.tcm_top_views, root, attachToRoot, component);
    }

    /**
     * Behaves the same as inflating with a null parent and attachToRoot set to false.
     */
    @NonNull
    public static TcmTopViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TcmTopViewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TcmTopViewsBinding>inflateInternal(inflater, R.layout.tcm_top_views, null, false, component);
    }

    /**
     * For a view inflated from tcm_top_views elsewhere, builds its binding with the default
     * component.
     */
    public static TcmTopViewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TcmTopViewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (TcmTopViewsBinding)bind(component, view, R.layout.tcm_top_views);
    }
}
