/*
 * Exposes typed references to the thirteen views with ids in act_inquiry_reply_result: text views
 * for name, address, phone, join time and level text, gender and head images, a gender row,
 * empty-state views, a service phone text and a SmartRefreshLayout. Callers use inflate when the
 * tree must be built and bind when it already exists. Each overload without a component forwards
 * DataBindingUtil's default component to its matching overload. A concrete subclass supplies every
 * view through the protected constructor, in the exact parameter order declared there.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActInquiryReplyResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cityManagerViews;

  @NonNull
  public final TextView emptyMsgTv;

  @NonNull
  public final LinearLayout emptyViews;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView servicePhoneTv;

  /**
   * The concrete binding fills this field from slot 0, so this refresh layout is the root view of
   * the binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvLevelText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The parameters follow the alphabetical order of the field names rather than their order in the
   * layout. Many of them share a type, such as the six TextViews, so passing two of them in
   * swapped order still compiles but points the fields at the wrong views.
   */
  protected ActInquiryReplyResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cityManagerViews, TextView emptyMsgTv,
      LinearLayout emptyViews, ImageView ivGender, RoundedImageView ivHead, LinearLayout llGender,
      TextView servicePhoneTv, SmartRefreshLayout smartRefreshLayout, TextView tvAddress,
      TextView tvJoinTime, TextView tvLevelText, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityManagerViews = cityManagerViews;
    this.emptyMsgTv = emptyMsgTv;
    this.emptyViews = emptyViews;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.llGender = llGender;
    this.servicePhoneTv = servicePhoneTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvJoinTime = tvJoinTime;
    this.tvLevelText = tvLevelText;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActInquiryReplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInquiryReplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActInquiryReplyResultBinding>inflateInternal(inflater, R.layout.act_inquiry_reply_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActInquiryReplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActInquiryReplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root stays detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ActInquiryReplyResultBinding>inflateInternal(inflater, R.layout.act_inquiry_reply_result, null, false, component);
  }

  public static ActInquiryReplyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInquiryReplyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the result is
    // cast to this type.
    return (ActInquiryReplyResultBinding)bind(component, view, R.layout.act_inquiry_reply_result);
  }
}
