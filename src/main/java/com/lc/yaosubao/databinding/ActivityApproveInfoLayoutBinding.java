/*
 * Gives typed access to the qualification list layout through a confirm TextView and a
 * RecyclerView, plus the usual inflate and bind factories. The subclass constructor fills both
 * fields from mapped slots 3 and 2. Each factory targets R.layout.activity_approve_info_layout,
 * and the default DataBindingUtil component is used when none is passed.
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
 * Typed access to activity_approve_info_layout, the qualification list of ApproveInfoListActivity.
 */
public abstract class ActivityApproveInfoLayoutBinding extends ViewDataBinding {
  /**
   * TextView with id approve_affirm_tv, taken from slot 3.
   */
  @NonNull
  public final TextView approveAffirmTv;

  /**
   * RecyclerView with id approveInfoRecyclerView, taken from slot 2.
   */
  @NonNull
  public final RecyclerView approveInfoRecyclerView;

  /**
   * The concrete subclass passes 0 observed fields, then the TextView and the RecyclerView in that
   * order.
   */
  protected ActivityApproveInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approveAffirmTv, RecyclerView approveInfoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveAffirmTv = approveAffirmTv;
    this.approveInfoRecyclerView = approveInfoRecyclerView;
  }

  @NonNull
  public static ActivityApproveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only when attachToRoot is true; otherwise root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component becomes the DataBindingComponent used for custom adapters.
    return ViewDataBinding.<ActivityApproveInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_approve_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityApproveInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_approve_info_layout, null, false, component);
  }

  public static ActivityApproveInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from activity_approve_info_layout produce a valid cast.
    return (ActivityApproveInfoLayoutBinding)bind(component, view, R.layout.activity_approve_info_layout);
  }
}
