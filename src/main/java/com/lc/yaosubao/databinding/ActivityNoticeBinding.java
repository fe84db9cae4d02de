/*
 * Declares the typed holder for activity_notice, with five views: two LinearLayout sections named
 * logistics and noticeMessage, the messageList RecyclerView inside a SmartRefreshLayout, and an
 * unreadNum text view. It also provides static factories that inflate the layout or bind an
 * existing view. Each factory ends in a ViewDataBinding helper that uses R.layout.activity_notice,
 * and the overloads without a component pass DataBindingUtil's default. The constructor stores
 * each view in a final field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed access to activity_notice, the messages of NoticeActivity.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  /**
   * A LinearLayout section; the binding sets no click listener on it, so callers attach their own.
   */
  @NonNull
  public final LinearLayout logistics;

  /**
   * The list of messages; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView messageList;

  /**
   * A second LinearLayout section; its listeners, like those of logistics, are left to the caller.
   */
  @NonNull
  public final LinearLayout noticeMessage;

  /**
   * The binding registers no refresh or load-more listener on this layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The binding never writes text to it, so the unread count shown is whatever the caller sets.
   */
  @NonNull
  public final TextView unreadNum;

  /**
   * Parameters come in alphabetical order of field name, and the concrete subclass must pass its
   * mapped slots in this same order.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout logistics, RecyclerView messageList, LinearLayout noticeMessage,
      SmartRefreshLayout smartRefreshLayout, TextView unreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logistics = logistics;
    this.messageList = messageList;
    this.noticeMessage = noticeMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.unreadNum = unreadNum;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot behave as they do in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_notice and returns the binding tied to the new root.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an inflated activity_notice root so the base lookup returns this type for
    // the cast.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
