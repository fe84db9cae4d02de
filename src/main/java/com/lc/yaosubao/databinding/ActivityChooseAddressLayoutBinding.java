/*
 * Gives ChooseConsigneeAndAddressActivity typed handles to four views of
 * activity_choose_address_layout: two text views and two lists. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and bind casts what ViewDataBinding.bind
 * returns for an existing root. The subclass's constructor fills each final field exactly once.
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

/**
 * Typed access to activity_choose_address_layout, the consignee and address choice of
 * ChooseConsigneeAndAddressActivity.
 */
public abstract class ActivityChooseAddressLayoutBinding extends ViewDataBinding {
  /**
   * Fields are final and come from mapped slots 2 through 5, in the order the IDs are put in the
   * subclass's table.
   */
  @NonNull
  public final TextView chooseAddTv;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final RecyclerView streetRecyclerView;

  @NonNull
  public final TextView subOrderAddressTv;

  /**
   * Arguments follow field declaration order, and _localFieldCount is the number of observed
   * fields, which is zero in the subclass.
   */
  protected ActivityChooseAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseAddTv, RecyclerView infoRecyclerView, RecyclerView streetRecyclerView,
      TextView subOrderAddressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAddTv = chooseAddTv;
    this.infoRecyclerView = infoRecyclerView;
    this.streetRecyclerView = streetRecyclerView;
    this.subOrderAddressTv = subOrderAddressTv;
  }

  /**
   * Supplies the default component, so the caller only chooses the parent and whether to attach.
   */
  @NonNull
  public static ActivityChooseAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_address_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityChooseAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_address_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_choose_address_layout.
   */
  public static ActivityChooseAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseAddressLayoutBinding)bind(component, view, R.layout.activity_choose_address_layout);
  }
}
