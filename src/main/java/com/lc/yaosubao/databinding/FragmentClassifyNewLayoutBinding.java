/*
 * Exposes eight views of R.layout.fragment_classify_new_layout as final fields. These include two
 * RecyclerViews, a SwipeRefreshLayout and a NestedScrollView from AndroidX. The constructor fills
 * each field once, in the alphabetical order that the subclass's casts must follow. The static
 * inflate overloads inflate this layout through inflateInternal. The bind overloads wrap a view
 * that is already inflated, using DataBindingUtil's default component unless one is passed.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lc.yaosubao.R;

/**
 * Views of R.layout.fragment_classify_new_layout, written in the generated form (no binding compiler runs here).
 */
public abstract class FragmentClassifyNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandNumberTv;

  /**
   * This is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View classifyNotifyBarHeight;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  /**
   * A second, separate RecyclerView. Each list needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView classifyRecyclerView2;

  @NonNull
  public final SwipeRefreshLayout classifySwipeRefreshLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView upNumberTv;

  /**
   * The view parameters follow the field names in alphabetical order. The subclass passes the
   * array slots in that same order, not in slot order.
   */
  protected FragmentClassifyNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandNumberTv,
      View classifyNotifyBarHeight,
      RecyclerView classifyRecyclerView,
      RecyclerView classifyRecyclerView2,
      SwipeRefreshLayout classifySwipeRefreshLayout,
      NestedScrollView nestedScrollView,
      TextView searchTv,
      TextView upNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNumberTv = brandNumberTv;
    this.classifyNotifyBarHeight = classifyNotifyBarHeight;
    this.classifyRecyclerView = classifyRecyclerView;
    this.classifyRecyclerView2 = classifyRecyclerView2;
    this.classifySwipeRefreshLayout = classifySwipeRefreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.searchTv = searchTv;
    this.upNumberTv = upNumberTv;
  }

  @NonNull
  public static FragmentClassifyNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the result is added to root. A non-null root also supplies layout
    // parameters.
    return ViewDataBinding.<FragmentClassifyNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_classify_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<FragmentClassifyNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_classify_new_layout, null, false, component);
  }

  public static FragmentClassifyNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to create for this view.
    return (FragmentClassifyNewLayoutBinding)bind(component, view, R.layout.fragment_classify_new_layout);
  }
}
