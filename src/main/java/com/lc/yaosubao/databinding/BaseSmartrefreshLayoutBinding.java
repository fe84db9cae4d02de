/*
 * Abstract binding type for base_smartrefresh_layout, a refresh container wrapping a recycler
 * view. It holds both views as final fields and offers static inflate and bind factories tied to
 * R.layout.base_smartrefresh_layout. The activity_shop_list binding embeds an instance of this
 * type for its included list, so callers reach the recycler view through that nested binding.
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
 * Views of R.layout.base_smartrefresh_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class BaseSmartrefreshLayoutBinding extends ViewDataBinding {
  /**
   * Recycler view from binding slot 2, with id base_recyclerView.
   */
  @NonNull
  public final RecyclerView baseRecyclerView;

  /**
   * Refresh layout from binding slot 1, with id base_smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout baseSmartRefreshLayout;

  /**
   * The parameter order is recycler view then refresh layout, which is the reverse of their slot
   * numbers; subclasses must pass them in this order.
   */
  protected BaseSmartrefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRecyclerView,
      SmartRefreshLayout baseSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.baseSmartRefreshLayout = baseSmartRefreshLayout;
  }

  /**
   * Picks up the default component current at the time of the call.
   */
  @NonNull
  public static BaseSmartrefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding whose fields are already filled from the inflated view tree.
   */
  @Deprecated
  @NonNull
  public static BaseSmartrefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSmartrefreshLayoutBinding>inflateInternal(inflater, R.layout.base_smartrefresh_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSmartrefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied.
   */
  @Deprecated
  @NonNull
  public static BaseSmartrefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseSmartrefreshLayoutBinding>inflateInternal(inflater, R.layout.base_smartrefresh_layout, null, false, component);
  }

  public static BaseSmartrefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root of a base_smartrefresh_layout inflation; other views fail the layout id
   * check.
   */
  @Deprecated
  public static BaseSmartrefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseSmartrefreshLayoutBinding)bind(component, view, R.layout.base_smartrefresh_layout);
  }
}
