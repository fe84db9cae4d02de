/*
 * Gives typed access to the consignee list layout through three view fields and the usual inflate
 * and bind factories. The subclass constructor fills the fields from slots of the mapped view
 * array. Each factory uses R.layout.activity_address_info_layout, and the overloads without a
 * component use DataBindingUtil's default one.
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
 * Typed access to activity_address_info_layout, the consignee list of ConsigneeInfoListActivity.
 */
public abstract class ActivityAddressInfoLayoutBinding extends ViewDataBinding {
  /**
   * TextView with id add_new_info_tv, taken from binding slot 4.
   */
  @NonNull
  public final TextView addNewInfoTv;

  /**
   * RecyclerView with id recyclerView, taken from slot 3.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout with id smartRefreshLayout, taken from slot 2.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The concrete subclass passes 0 observed fields and the three views in the order TextView,
   * RecyclerView, SmartRefreshLayout.
   */
  protected ActivityAddressInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewInfoTv, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewInfoTv = addNewInfoTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityAddressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the DataBindingComponent for custom binding adapters.
    return ViewDataBinding.<ActivityAddressInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_address_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityAddressInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_address_info_layout, null, false, component);
  }

  public static ActivityAddressInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_address_info_layout.
    return (ActivityAddressInfoLayoutBinding)bind(component, view, R.layout.activity_address_info_layout);
  }
}
