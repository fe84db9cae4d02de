/*
 * Gives typed access to the views of the fragment_living_collect_layout resource, which here is a
 * single nested binding for an included refresh layout. Callers either inflate the layout through
 * a static inflate overload or wrap an already inflated root view with bind. The overloads without
 * a component argument pass DataBindingUtil's default component and forward to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public abstract class FragmentLivingCollectLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included refresh layout, so its views are reached through this object's own
   * fields; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final BaseSmartrefreshLayoutBinding smartViews;

  protected FragmentLivingCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseSmartrefreshLayoutBinding smartViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartViews = smartViews;
  }

  @NonNull
  public static FragmentLivingCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivingCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true the new hierarchy is added to root, and
    // with false root only supplies layout params.
    return ViewDataBinding.<FragmentLivingCollectLayoutBinding>inflateInternal(inflater, R.layout.fragment_living_collect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivingCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivingCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentLivingCollectLayoutBinding>inflateInternal(inflater, R.layout.fragment_living_collect_layout, null, false, component);
  }

  public static FragmentLivingCollectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivingCollectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so the view passed in is expected to be the root of
    // fragment_living_collect_layout.
    return (FragmentLivingCollectLayoutBinding)bind(component, view, R.layout.fragment_living_collect_layout);
  }
}
