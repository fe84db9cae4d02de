/*
 * Exposes nine views of the activity_goods_list layout as public final fields and offers static
 * inflate and bind factories for that layout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_goods_list, and the bind overloads go
 * through ViewDataBinding.bind. In both cases an omitted component becomes
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the protected
 * constructor, and the concrete subclass supplies views it has already cast from the mapped tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed access to activity_goods_list, the goods list of GoodsListActivity: sort bar, activity tag
 * and list.
 */
public abstract class ActivityGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTv;

  @NonNull
  public final ImageView jiageIcon;

  @NonNull
  public final TextView jiageTv;

  @NonNull
  public final LinearLayout jiageViews;

  /**
   * recyclerView and smartRefreshLayout are typed as library classes, so the layout must declare
   * views of those classes for the subclass casts to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout screenViews;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView xiaoliangTv;

  @NonNull
  public final TextView zongheTv;

  /**
   * Parameters follow the field order, not the order of the views in the tree; the subclass
   * reorders its array to match.
   */
  protected ActivityGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTv, ImageView jiageIcon, TextView jiageTv, LinearLayout jiageViews,
      RecyclerView recyclerView, LinearLayout screenViews, SmartRefreshLayout smartRefreshLayout,
      TextView xiaoliangTv, TextView zongheTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTv = activityTv;
    this.jiageIcon = jiageIcon;
    this.jiageTv = jiageTv;
    this.jiageViews = jiageViews;
    this.recyclerView = recyclerView;
    this.screenViews = screenViews;
    this.smartRefreshLayout = smartRefreshLayout;
    this.xiaoliangTv = xiaoliangTv;
    this.zongheTv = zongheTv;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; with attachToRoot false it only affects layout parameters, and with
    // true the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent there is no container to attach to, so the caller must add the returned root
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, null, false, component);
  }

  public static ActivityGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from activity_goods_list.
    return (ActivityGoodsListBinding)bind(component, view, R.layout.activity_goods_list);
  }
}
