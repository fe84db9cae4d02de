/*
 * Exposes typed handles to the views of activity_approve_step1_layout, including stepViews, the
 * nested binding of the included top_step_layout. It also provides static helpers that inflate or
 * bind that layout. All inflate overloads finish in ViewDataBinding.inflateInternal with the
 * layout id, while bind casts what ViewDataBinding.bind returns for an existing root. In both
 * cases the subclass's constructor fills every final field exactly once.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;

/**
 * Typed access to activity_approve_step1_layout, step 1 of ApproveStep1Activity, with the included
 * step picture.
 */
public abstract class ActivityApproveStep1LayoutBinding extends ViewDataBinding {
  /**
   * Fields are final and come from the subclass's mapped slots; for example, goodsTypeRecyclerView
   * is slot 8 and typeRecyclerView is slot 3.
   */
  @NonNull
  public final RecyclerView goodsTypeRecyclerView;

  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final TextView step1NextTv;

  @NonNull
  public final LinearLayout stepAreaLayout;

  @NonNull
  public final TextView stepAreaTv;

  @NonNull
  public final EditText stepStorenameEt;

  /**
   * Unlike the plain views, this is a whole nested binding. The subclass registers it as contained
   * and observes it as local field 0, so its changes mark this binding dirty.
   */
  @NonNull
  public final TopStepLayoutBinding stepViews;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Arguments follow field declaration order rather than layout order, and _localFieldCount is the
   * number of observed fields.
   */
  protected ActivityApproveStep1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goodsTypeRecyclerView, EditText inviteCodeEt, TextView step1NextTv,
      LinearLayout stepAreaLayout, TextView stepAreaTv, EditText stepStorenameEt,
      TopStepLayoutBinding stepViews, RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsTypeRecyclerView = goodsTypeRecyclerView;
    this.inviteCodeEt = inviteCodeEt;
    this.step1NextTv = step1NextTv;
    this.stepAreaLayout = stepAreaLayout;
    this.stepAreaTv = stepAreaTv;
    this.stepStorenameEt = stepStorenameEt;
    this.stepViews = stepViews;
    this.typeRecyclerView = typeRecyclerView;
  }

  /**
   * Supplies the default component, so the caller only chooses the parent and whether to attach.
   */
  @NonNull
  public static ActivityApproveStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveStep1LayoutBinding>inflateInternal(inflater, R.layout.activity_approve_step1_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityApproveStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveStep1LayoutBinding>inflateInternal(inflater, R.layout.activity_approve_step1_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_approve_step1_layout.
   */
  public static ActivityApproveStep1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveStep1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApproveStep1LayoutBinding)bind(component, view, R.layout.activity_approve_step1_layout);
  }
}
