/*
 * Declares the typed view fields and the factories for the discount goods list layout: a
 * RecyclerView and a SmartRefreshLayout, both assigned once in the constructor. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to their
 * component-taking counterparts. Those counterparts inflate
 * R.layout.activity_discount_goods_list_layout, or attach to a view of that layout that is already
 * inflated.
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

public abstract class ActivityDiscountGoodsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView discountRecyclerView;

  @NonNull
  public final SmartRefreshLayout discountSmartRefreshLayout;

  protected ActivityDiscountGoodsListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView discountRecyclerView,
      SmartRefreshLayout discountSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountRecyclerView = discountRecyclerView;
    this.discountSmartRefreshLayout = discountSmartRefreshLayout;
  }

  /**
   * Inflates under root; attachToRoot decides whether the new view is added to root or only takes
   * root's layout parameters.
   */
  @NonNull
  public static ActivityDiscountGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountGoodsListLayoutBinding>inflateInternal(inflater, R.layout.activity_discount_goods_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityDiscountGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscountGoodsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountGoodsListLayoutBinding>inflateInternal(inflater, R.layout.activity_discount_goods_list_layout, null, false, component);
  }

  public static ActivityDiscountGoodsListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type; view is expected to be the root of this
   * layout.
   */
  @Deprecated
  public static ActivityDiscountGoodsListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiscountGoodsListLayoutBinding)bind(component, view, R.layout.activity_discount_goods_list_layout);
  }
}
