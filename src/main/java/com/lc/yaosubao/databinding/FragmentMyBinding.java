/*
 * Holds typed references to the views with ids in fragment_my, plus two nested bindings for
 * included layouts (titleBar and smallAssistantViews). The views sit under a SwipeRefreshLayout
 * and a NestedScrollView and include a RoundedImageView, a TabLayout, several ImageViews,
 * LinearLayout rows and TextView count labels. The fields are final and set once in the protected
 * constructor, and this class sets no listeners, text or images on them. The static inflate
 * overloads build the hierarchy from R.layout.fragment_my, and bind wraps an existing root. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.lc.yaosubao.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Each field name follows a view id in the layout, and every field is marked non-null.
   */
  @NonNull
  public final LinearLayout allOrder;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final TextView messageNumTv;

  @NonNull
  public final LinearLayout myAvatarLayout;

  @NonNull
  public final ImageView myEdit;

  @NonNull
  public final LinearLayout myGroupOrderLayout;

  @NonNull
  public final FrameLayout myMessage;

  /**
   * mySwipeRefreshLayout and myNestedScrollView are separate fields; refresh and scroll behaviour
   * is left to the caller, since nothing here connects them.
   */
  @NonNull
  public final NestedScrollView myNestedScrollView;

  @NonNull
  public final SwipeRefreshLayout mySwipeRefreshLayout;

  @NonNull
  public final LinearLayout orderBgLayout;

  @NonNull
  public final LinearLayout orderLayout;

  /**
   * The pin-prefixed rows form a group in which most rows pair with a Num TextView: pinStayPay
   * with pinPayNum, pinStaySend with pinSendNum, pinStayShare with pinShareNum and pinEvaluate
   * with pinEvaluateNum. pinAllOrder has no count label.
   */
  @NonNull
  public final LinearLayout pinAllOrder;

  @NonNull
  public final LinearLayout pinEvaluate;

  @NonNull
  public final TextView pinEvaluateNum;

  @NonNull
  public final TextView pinPayNum;

  @NonNull
  public final TextView pinSendNum;

  @NonNull
  public final TextView pinShareNum;

  @NonNull
  public final LinearLayout pinStayPay;

  @NonNull
  public final LinearLayout pinStaySend;

  @NonNull
  public final LinearLayout pinStayShare;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView returnNum;

  @NonNull
  public final LinearLayout salesReturn;

  @NonNull
  public final TextView selectStoreTv;

  /**
   * A binding, not a view, so the included layout's own views are reached through its fields.
   */
  @NonNull
  public final LayoutMySmallAssistantViewsBinding smallAssistantViews;

  @NonNull
  public final LinearLayout stayEvaluate;

  @NonNull
  public final TextView stayEvaluateNum;

  /**
   * stayPay, stayReceive, stayEvaluate and salesReturn pair with the count labels stayPayNum,
   * stayReceiveNum, stayEvaluateNum and returnNum.
   */
  @NonNull
  public final LinearLayout stayPay;

  @NonNull
  public final TextView stayPayNum;

  @NonNull
  public final LinearLayout stayReceive;

  @NonNull
  public final TextView stayReceiveNum;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A second included-layout binding; use its fields for the title views.
   */
  @NonNull
  public final FragmentBaseTitleLayoutBinding titleBar;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNickTv;

  /**
   * Four ImageViews whose content is set elsewhere, since this class only exposes them.
   */
  @NonNull
  public final ImageView vipHead;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView vipLevel;

  @NonNull
  public final ImageView vipWelfare;

  /**
   * The parameters follow the alphabetical order of the field names, and subclasses must pass
   * views in exactly this order. Two views of the same type passed in the wrong positions would
   * still compile but attach the wrong view to each field.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allOrder, LinearLayout balanceLayout, LinearLayout collectLayout,
      LinearLayout feedbackLayout, LinearLayout helpLayout, LinearLayout integralLayout,
      TextView messageNumTv, LinearLayout myAvatarLayout, ImageView myEdit,
      LinearLayout myGroupOrderLayout, FrameLayout myMessage, NestedScrollView myNestedScrollView,
      SwipeRefreshLayout mySwipeRefreshLayout, LinearLayout orderBgLayout, LinearLayout orderLayout,
      LinearLayout pinAllOrder, LinearLayout pinEvaluate, TextView pinEvaluateNum,
      TextView pinPayNum, TextView pinSendNum, TextView pinShareNum, LinearLayout pinStayPay,
      LinearLayout pinStaySend, LinearLayout pinStayShare, LinearLayout recordLayout,
      TextView returnNum, LinearLayout salesReturn, TextView selectStoreTv,
      LayoutMySmallAssistantViewsBinding smallAssistantViews, LinearLayout stayEvaluate,
      TextView stayEvaluateNum, LinearLayout stayPay, TextView stayPayNum, LinearLayout stayReceive,
      TextView stayReceiveNum, TabLayout tabLayout, FragmentBaseTitleLayoutBinding titleBar,
      RoundedImageView userAvatar, TextView userNameTv, TextView userNickTv, ImageView vipHead,
      ImageView vipIcon, ImageView vipLevel, ImageView vipWelfare) {
    // The base class receives the root and the observable count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.balanceLayout = balanceLayout;
    this.collectLayout = collectLayout;
    this.feedbackLayout = feedbackLayout;
    this.helpLayout = helpLayout;
    this.integralLayout = integralLayout;
    this.messageNumTv = messageNumTv;
    this.myAvatarLayout = myAvatarLayout;
    this.myEdit = myEdit;
    this.myGroupOrderLayout = myGroupOrderLayout;
    this.myMessage = myMessage;
    this.myNestedScrollView = myNestedScrollView;
    this.mySwipeRefreshLayout = mySwipeRefreshLayout;
    this.orderBgLayout = orderBgLayout;
    this.orderLayout = orderLayout;
    this.pinAllOrder = pinAllOrder;
    this.pinEvaluate = pinEvaluate;
    this.pinEvaluateNum = pinEvaluateNum;
    this.pinPayNum = pinPayNum;
    this.pinSendNum = pinSendNum;
    this.pinShareNum = pinShareNum;
    this.pinStayPay = pinStayPay;
    this.pinStaySend = pinStaySend;
    this.pinStayShare = pinStayShare;
    this.recordLayout = recordLayout;
    this.returnNum = returnNum;
    this.salesReturn = salesReturn;
    this.selectStoreTv = selectStoreTv;
    this.smallAssistantViews = smallAssistantViews;
    this.stayEvaluate = stayEvaluate;
    this.stayEvaluateNum = stayEvaluateNum;
    this.stayPay = stayPay;
    this.stayPayNum = stayPayNum;
    this.stayReceive = stayReceive;
    this.stayReceiveNum = stayReceiveNum;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.userNickTv = userNickTv;
    this.vipHead = vipHead;
    this.vipIcon = vipIcon;
    this.vipLevel = vipLevel;
    this.vipWelfare = vipWelfare;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
