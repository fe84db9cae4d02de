/*
 * Exposes the list, the SmartRefreshLayout wrapped around it, and the nested binding of an
 * included top-bar layout from R.layout.fragment_home. The constructor fills the three fields
 * once. The static inflate overloads inflate this layout through inflateInternal, and bind wraps a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.fragment_home, written in the generated form (no binding compiler runs here).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * This refresh container comes from the scwang SmartRefreshLayout library, not from AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  /**
   * This field holds a whole binding, not a view. Its views are reached through its own fields,
   * and the subclass invalidates it, rebinds it and passes it the lifecycle owner.
   */
  @NonNull
  public final HomeTopBarViewsBinding homeTopBarViews;

  /**
   * The parameters are in alphabetical field order. The subclass passes a local field count of 1
   * because it observes the included binding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecyclerView,
      SmartRefreshLayout homeSmartRefreshLayout,
      HomeTopBarViewsBinding homeTopBarViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecyclerView = homeRecyclerView;
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.homeTopBarViews = homeTopBarViews;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. A non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper build this binding for a view that is already
    // inflated.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
