/*
 * Wraps the activity_home_category_detail layout as a binding with two public views: a
 * RecyclerView inside a SmartRefreshLayout. Static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing tree through
 * ViewDataBinding.bind, all keyed on R.layout.activity_home_category_detail. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The two fields are set once, in the
 * protected constructor called by the concrete subclass.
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
 * Typed access to activity_home_category_detail, the goods grid of HomeCategoryDetailActivity.
 */
public abstract class ActivityHomeCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library refresh layout class; the layout must use that class, or the subclass
   * cast fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount, so ViewDataBinding observes no fields for this
   * binding.
   */
  protected ActivityHomeCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityHomeCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root lets the root's XML layout attributes be resolved against it even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_home_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached, and the caller adds it to a container.
    return ViewDataBinding.<ActivityHomeCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_home_category_detail, null, false, component);
  }

  public static ActivityHomeCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_home_category_detail.
    return (ActivityHomeCategoryDetailBinding)bind(component, view, R.layout.activity_home_category_detail);
  }
}
