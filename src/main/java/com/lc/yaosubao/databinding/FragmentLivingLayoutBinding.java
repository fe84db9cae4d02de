/*
 * Exposes four views of fragment_living_layout as final fields: three RecyclerView lists and one
 * SmartRefreshLayout. The static inflate overloads build the hierarchy from the layout resource,
 * and bind wraps an existing root view. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to their deprecated counterparts.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLivingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView livingRecyclerView;

  @NonNull
  public final SmartRefreshLayout livingSmartRefreshLayout;

  @NonNull
  public final RecyclerView playbackRecyclerView;

  @NonNull
  public final RecyclerView trailerRecyclerView;

  /**
   * The fields are assigned only here. Subclasses pass views already found in the inflated
   * hierarchy, and _localFieldCount tells the base class how many observable objects to track.
   */
  protected FragmentLivingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView livingRecyclerView, SmartRefreshLayout livingSmartRefreshLayout,
      RecyclerView playbackRecyclerView, RecyclerView trailerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livingRecyclerView = livingRecyclerView;
    this.livingSmartRefreshLayout = livingSmartRefreshLayout;
    this.playbackRecyclerView = playbackRecyclerView;
    this.trailerRecyclerView = trailerRecyclerView;
  }

  @NonNull
  public static FragmentLivingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<FragmentLivingLayoutBinding>inflateInternal(inflater, R.layout.fragment_living_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentLivingLayoutBinding>inflateInternal(inflater, R.layout.fragment_living_layout, null, false, component);
  }

  public static FragmentLivingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so the view should be the root of fragment_living_layout.
    return (FragmentLivingLayoutBinding)bind(component, view, R.layout.fragment_living_layout);
  }
}
