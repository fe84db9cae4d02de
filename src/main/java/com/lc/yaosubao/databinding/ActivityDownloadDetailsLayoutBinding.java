/*
 * Holds typed references to three views of activity_download_details_layout, namely a TextView, a
 * RecyclerView and a SmartRefreshLayout. It also offers static factories that inflate that layout
 * or bind to a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The concrete class then hands the views to
 * the protected constructor, which stores them in final fields.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDownloadDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadDataTv;

  @NonNull
  public final RecyclerView downloadRecyclerView;

  @NonNull
  public final SmartRefreshLayout downloadSmartRefreshLayout;

  /**
   * The arguments are stored in the order received, and the subclass must pass them in that same
   * order for each field to get its matching view.
   */
  protected ActivityDownloadDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadDataTv, RecyclerView downloadRecyclerView,
      SmartRefreshLayout downloadSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadDataTv = downloadDataTv;
    this.downloadRecyclerView = downloadRecyclerView;
    this.downloadSmartRefreshLayout = downloadSmartRefreshLayout;
  }

  @NonNull
  public static ActivityDownloadDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityDownloadDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_download_details_layout, null, false, component);
  }

  @NonNull
  public static ActivityDownloadDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only path that forwards a caller-supplied parent and attach flag to
    // inflateInternal.
    return ViewDataBinding.<ActivityDownloadDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_download_details_layout, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an inflated activity_download_details_layout, since that layout
   * id selects the binding that is built.
   */
  @NonNull
  public static ActivityDownloadDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDownloadDetailsLayoutBinding)bind(component, view, R.layout.activity_download_details_layout);
  }
}
