/*
 * Declares the typed holder for activity_my_download_list_layout, with two views, a
 * SmartRefreshLayout and the RecyclerView named downloadRecyclerView, and static factories that
 * inflate or bind the layout. The overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the deprecated overloads. The concrete subclass passes slots 3
 * and 2 of the mapped tree to the constructor, which stores them in final fields.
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

/**
 * Typed access to activity_my_download_list_layout, the download list of
 * InformationDownloadListActivity.
 */
public abstract class ActivityMyDownloadListLayoutBinding extends ViewDataBinding {
  /**
   * Found through R.id.downloadRecyclerView; its adapter and layout manager must come from the
   * caller.
   */
  @NonNull
  public final RecyclerView downloadRecyclerView;

  /**
   * Found through R.id.download_smartRefreshLayout, not the smartRefreshLayout id used by the
   * other list screens.
   */
  @NonNull
  public final SmartRefreshLayout downloadSmartRefreshLayout;

  /**
   * The list comes before the refresh layout, matching the subclass's casts of slots 3 and 2.
   */
  protected ActivityMyDownloadListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadRecyclerView, SmartRefreshLayout downloadSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecyclerView = downloadRecyclerView;
    this.downloadSmartRefreshLayout = downloadSmartRefreshLayout;
  }

  @NonNull
  public static ActivityMyDownloadListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their usual LayoutInflater meaning; the component is
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDownloadListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to the new root.
    return ViewDataBinding.<ActivityMyDownloadListLayoutBinding>inflateInternal(inflater, R.layout.activity_my_download_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDownloadListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDownloadListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityMyDownloadListLayoutBinding>inflateInternal(inflater, R.layout.activity_my_download_list_layout, null, false, component);
  }

  public static ActivityMyDownloadListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDownloadListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an inflated activity_my_download_list_layout root so the base lookup
    // returns this type for the cast.
    return (ActivityMyDownloadListLayoutBinding)bind(component, view, R.layout.activity_my_download_list_layout);
  }
}
