/*
 * Exposes the title bar views of the title_live_layout layout as final fields: a back area, a left
 * image, a text view, and a radio group with three buttons. It also provides factories to inflate
 * the layout or bind an existing view. The inflate overloads end in inflateInternal with that
 * layout id, and the bind overloads cast the binding found for a view. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public abstract class TitleLiveLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backIv;
    @NonNull
    public final TextView baseHeightBarTv;
    @NonNull
    public final LinearLayout baseTitleLayout;
    @NonNull
    public final ImageView titleLeftImg;
    @NonNull
    public final RadioButton topRadio1;
    @NonNull
    public final RadioButton topRadio2;
    @NonNull
    public final RadioButton topRadio3;
    @NonNull
    public final RadioGroup topRadioGroup;

    /**
     * Stores each view as given; the order of these parameters is the order the subclass must pass
     * the views in.
     */
    protected TitleLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout backIv, TextView baseHeightBarTv, LinearLayout baseTitleLayout,
        ImageView titleLeftImg, RadioButton topRadio1, RadioButton topRadio2, RadioButton topRadio3,
        RadioGroup topRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.baseHeightBarTv = baseHeightBarTv;
        this.baseTitleLayout = baseTitleLayout;
        this.titleLeftImg = titleLeftImg;
        this.topRadio1 = topRadio1;
        this.topRadio2 = topRadio2;
        this.topRadio3 = topRadio3;
        this.topRadioGroup = topRadioGroup;
    }

    /**
     * Inflates the layout into root through the default component. The returned binding's root is
     * the layout's top view, whether or not it was attached.
     */
    @NonNull
    public static TitleLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleLiveLayoutBinding>inflateInternal(inflater, R.layout.title_live_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view has no layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static TitleLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TitleLiveLayoutBinding>inflateInternal(inflater, R.layout.title_live_layout, null, false, component);
    }

    /**
     * Binds a view that was inflated from title_live_layout by other means, using the default
     * component.
     */
    public static TitleLiveLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleLiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleLiveLayoutBinding)bind(component, view, R.layout.title_live_layout);
    }
}
