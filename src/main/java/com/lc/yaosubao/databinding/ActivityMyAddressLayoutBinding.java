/*
 * Declares the typed holder for activity_my_address_layout, with three views: a
 * SmartRefreshLayout, a RecyclerView and the add_new_address_tv text view. It also provides static
 * factories that inflate the layout or bind an existing view. The concrete subclass casts these
 * views from slots 2 to 4 of the mapped tree and hands them to the constructor, which stores them
 * in final fields.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed access to activity_my_address_layout, the address list of ConsigneeAddressListActivity.
 */
public abstract class ActivityMyAddressLayoutBinding extends ViewDataBinding {
  /**
   * Found through R.id.add_new_address_tv; the binding attaches no listener to it, so callers set
   * their own.
   */
  @NonNull
  public final TextView addNewAddressTv;

  /**
   * The binding sets no adapter or layout manager, so the caller has to supply both before any row
   * appears.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh and load-more callbacks are not set here; the screen's code must register them.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The views arrive in the order text view, list, refresh layout; the subclass passes slots 4, 3
   * and 2 to match.
   */
  protected ActivityMyAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewAddressTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddressTv = addNewAddressTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityMyAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned here is tied to the root of the newly inflated
    // activity_my_address_layout.
    return ViewDataBinding.<ActivityMyAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_my_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityMyAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_my_address_layout, null, false, component);
  }

  public static ActivityMyAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an inflated activity_my_address_layout root so the base lookup returns
    // this type for the cast.
    return (ActivityMyAddressLayoutBinding)bind(component, view, R.layout.activity_my_address_layout);
  }
}
