/*
 * Gives typed access to the newer qualification-list layout: a RecyclerView, a bottom LinearLayout
 * and a TextView, with the standard inflate and bind factories. The subclass fills the fields from
 * mapped slots 2, 3 and 4. Every factory uses R.layout.activity_approve_info_layout_new, and
 * overloads without a component pass DataBindingUtil's default.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

/**
 * Typed access to activity_approve_info_layout_new, used by ApproveInfoListNewActivity and
 * NotYetUploadActivity.
 */
public abstract class ActivityApproveInfoLayoutNewBinding extends ViewDataBinding {
  /**
   * RecyclerView with id approveInfoRecyclerView, taken from slot 2.
   */
  @NonNull
  public final RecyclerView approveInfoRecyclerView;

  /**
   * LinearLayout with id ll_bottom, taken from slot 3.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * TextView with id tv_not_yet, taken from slot 4.
   */
  @NonNull
  public final TextView tvNotYet;

  /**
   * The concrete subclass passes 0 observed fields and the views in slot order 2, 3, 4.
   */
  protected ActivityApproveInfoLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView approveInfoRecyclerView, LinearLayout llBottom, TextView tvNotYet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveInfoRecyclerView = approveInfoRecyclerView;
    this.llBottom = llBottom;
    this.tvNotYet = tvNotYet;
  }

  @NonNull
  public static ActivityApproveInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is installed as the DataBindingComponent for custom binding adapters.
    return ViewDataBinding.<ActivityApproveInfoLayoutNewBinding>inflateInternal(inflater, R.layout.activity_approve_info_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveInfoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned unattached.
    return ViewDataBinding.<ActivityApproveInfoLayoutNewBinding>inflateInternal(inflater, R.layout.activity_approve_info_layout_new, null, false, component);
  }

  public static ActivityApproveInfoLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveInfoLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from activity_approve_info_layout_new.
    return (ActivityApproveInfoLayoutNewBinding)bind(component, view, R.layout.activity_approve_info_layout_new);
  }
}
