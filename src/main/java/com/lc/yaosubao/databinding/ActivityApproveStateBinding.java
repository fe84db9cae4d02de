/*
 * Gives an activity typed handles to the nine views of the activity_approve_state layout, plus
 * static ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the layout id. Both bind overloads go through ViewDataBinding.bind on a root that is already
 * inflated. Either way the concrete subclass's constructor fills each final field once.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Typed access to activity_approve_state, the approval state of ApproveStateActivity: the review
 * panel and the refused panel.
 */
public abstract class ActivityApproveStateBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so it stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final LinearLayout defeated;

  @NonNull
  public final TextView defeatedText;

  @NonNull
  public final TextView gotoApprove;

  @NonNull
  public final TextView orderNumberTv;

  /**
   * orderNumberTv2 and orderNumberTv are distinct views. In the subclass's ID table the first
   * takes slot 5, just after review's slot 2 group, and the second takes slot 8, just after
   * defeated's slot 7.
   */
  @NonNull
  public final TextView orderNumberTv2;

  @NonNull
  public final TextView resubmitTv;

  @NonNull
  public final LinearLayout review;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTv;

  /**
   * The views arrive in field declaration order, and _localFieldCount is how many observed fields
   * the subclass tracks.
   */
  protected ActivityApproveStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout defeated, TextView defeatedText, TextView gotoApprove, TextView orderNumberTv,
      TextView orderNumberTv2, TextView resubmitTv, LinearLayout review, ImageView statusImg,
      TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defeated = defeated;
    this.defeatedText = defeatedText;
    this.gotoApprove = gotoApprove;
    this.orderNumberTv = orderNumberTv;
    this.orderNumberTv2 = orderNumberTv2;
    this.resubmitTv = resubmitTv;
    this.review = review;
    this.statusImg = statusImg;
    this.statusTv = statusTv;
  }

  /**
   * Supplies DataBindingUtil's default component, so the caller only picks the parent and whether
   * to attach.
   */
  @NonNull
  public static ActivityApproveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveStateBinding>inflateInternal(inflater, R.layout.activity_approve_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityApproveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveStateBinding>inflateInternal(inflater, R.layout.activity_approve_state, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_approve_state layout, and the result is cast
   * to this type.
   */
  public static ActivityApproveStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApproveStateBinding)bind(component, view, R.layout.activity_approve_state);
  }
}
