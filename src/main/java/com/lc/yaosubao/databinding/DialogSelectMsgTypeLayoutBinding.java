/*
 * Exposes the four identified views of the message-type selection dialog layout, together with
 * static factories for its binding. All inflate and bind calls end in ViewDataBinding, which
 * builds the concrete subclass and hands the located views to the protected constructor.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.dialog_select_msg_type_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class DialogSelectMsgTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView affirmAffirmTv;

  @NonNull
  public final TextView affirmCancelTv;

  @NonNull
  public final TextView affirmTitleTv;

  @NonNull
  public final ImageView close;

  /**
   * Arguments arrive in alphabetical field order. The three TextViews share a type, so swapping
   * them would compile and silently misassign views.
   */
  protected DialogSelectMsgTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affirmAffirmTv,
      TextView affirmCancelTv,
      TextView affirmTitleTv,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmAffirmTv = affirmAffirmTv;
    this.affirmCancelTv = affirmCancelTv;
    this.affirmTitleTv = affirmTitleTv;
    this.close = close;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root, and a null root
   * yields a detached tree that lacks parent layout params.
   */
  @NonNull
  public static DialogSelectMsgTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated for its explicit component argument; the overload above supplies
   * DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static DialogSelectMsgTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMsgTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_msg_type_layout, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static DialogSelectMsgTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectMsgTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMsgTypeLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_msg_type_layout, null, false, component);
  }

  /**
   * Wraps a view inflated from dialog_select_msg_type_layout; the cast below depends on the view
   * coming from that layout.
   */
  public static DialogSelectMsgTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMsgTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectMsgTypeLayoutBinding)bind(component, view, R.layout.dialog_select_msg_type_layout);
  }
}
