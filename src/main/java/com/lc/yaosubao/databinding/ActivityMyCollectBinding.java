/*
 * Declares the typed holder for activity_my_collect, with four views: a SmartRefreshLayout, the
 * collect_list RecyclerView, and a delete bar made of del_layout and del_btn. It also provides
 * static factories that inflate the layout or bind an existing view. The concrete subclass casts
 * the views from slots 2 to 5 of the mapped tree into the constructor, which stores each in a
 * final field.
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
 * Typed access to activity_my_collect, the favourites or history list of MyCollectActivity.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  /**
   * Found through R.id.collect_list; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView collectList;

  /**
   * The delete button inside delLayout; any click handling is attached by the caller.
   */
  @NonNull
  public final TextView delBtn;

  /**
   * The bar that holds delBtn; the binding never changes its visibility, so the screen's code
   * controls when it shows.
   */
  @NonNull
  public final LinearLayout delLayout;

  /**
   * Refresh and load-more listeners must be set by the screen; the binding registers none.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The views arrive in the order list, button, bar, refresh layout; the subclass passes slots 3,
   * 5, 4 and 2 to match.
   */
  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collectList, TextView delBtn, LinearLayout delLayout,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectList = collectList;
    this.delBtn = delBtn;
    this.delLayout = delLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_collect and returns the binding tied to the new root.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, null, false, component);
  }

  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an inflated activity_my_collect root so the base lookup returns this type
    // for the cast.
    return (ActivityMyCollectBinding)bind(component, view, R.layout.activity_my_collect);
  }
}
