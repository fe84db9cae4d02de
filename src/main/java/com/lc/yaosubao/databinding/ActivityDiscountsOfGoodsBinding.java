/*
 * Holds typed references to the views of the activity_discounts_of_goods layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper that receives R.layout.activity_discounts_of_goods. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one. The concrete subclass collects the views and passes
 * them to the protected constructor, which stores each in a final field. Because the fields are
 * final and set once, callers can keep the references for as long as they keep the binding.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.lc.yaosubao.R;
import com.lc.yaosubao.views.webview.LollipopFixedWebView;
import com.youth.banner.Banner;

/**
 * The class is abstract, so instances come only from the static factories or the concrete
 * subclass's constructor, never from direct construction.
 */
public abstract class ActivityDiscountsOfGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCartTv;

  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final TextView attitudeScore;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buyNowTv;

  @NonNull
  public final LinearLayout buyingLayout;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final SimpleDraweeView coverImg;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final TextView detailMinNumber;

  /**
   * LollipopFixedWebView is a project view type, so anything typed against WebView here receives
   * that subclass.
   */
  @NonNull
  public final LollipopFixedWebView detailWeb2;

  @NonNull
  public final TextView detailsBarHeightTv;

  @NonNull
  public final RecyclerView detailsDiscountRecyclerView;

  @NonNull
  public final RecyclerView detailsTcmGoodsRecyclerView;

  /**
   * The declared type is the Banner class from the com.youth.banner library, and the field name is
   * spelled as shown.
   */
  @NonNull
  public final Banner dicountBanner;

  @NonNull
  public final LinearLayout disCollectLayout;

  @NonNull
  public final LinearLayout disCommentLayout;

  @NonNull
  public final LinearLayout disServiceLayout;

  @NonNull
  public final LinearLayout disShopLayout;

  @NonNull
  public final LinearLayout discountCommentDetail;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountTitleTv;

  @NonNull
  public final RecyclerView dosageRatioRecyclerView;

  @NonNull
  public final LinearLayout dosageRatioViews;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final SimpleDraweeView evaluateAvatar;

  @NonNull
  public final TextView evaluateContent;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final RecyclerView evaluateRecyclerView;

  @NonNull
  public final TextView evaluateTime;

  @NonNull
  public final TextView goodsPercentageTv;

  @NonNull
  public final ProgressBar goodsProgressBar;

  @NonNull
  public final TextView indicatorTv;

  @NonNull
  public final FrameLayout itemCoverView;

  @NonNull
  public final LinearLayout killTimeLayout;

  @NonNull
  public final NestedScrollView nesScrollView;

  @NonNull
  public final TextView openDetail;

  @NonNull
  public final TextView overallScore;

  @NonNull
  public final LinearLayout packageDetailViews;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView retailPriceTv;

  @NonNull
  public final TextView rmbIcon;

  @NonNull
  public final TextView robNumber;

  @NonNull
  public final TextView salesNumber;

  @NonNull
  public final TextView serviceScore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tcmContentTitleTv;

  @NonNull
  public final TextView tcmContentTv;

  /**
   * The declared type is RecyclerView even though the name ends in Tv, so code that treats it as a
   * TextView will not compile.
   */
  @NonNull
  public final RecyclerView tcmContentTv2;

  @NonNull
  public final LinearLayout tcmSlicesViews;

  @NonNull
  public final LinearLayout topLayout1;

  @NonNull
  public final LinearLayout topLayout2;

  @NonNull
  public final LinearLayout topLayout3;

  @NonNull
  public final TextView userName;

  /**
   * Parameters must arrive in exactly this order. Many share a type, such as TextView or
   * LinearLayout, so swapping two of them in the subclass call would still compile but would bind
   * the wrong view to a field. _localFieldCount goes straight to the base class and sizes its
   * table of observed fields.
   */
  protected ActivityDiscountsOfGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCartTv, TextView assistantTv, TextView attitudeScore,
      FrameLayout backLayout, LinearLayout bottomLayout, TextView buyNowTv,
      LinearLayout buyingLayout, ImageView cartImg, ImageView collectImg, TextView collectTv,
      SimpleDraweeView coverImg, ImageView detailImg, TextView detailMinNumber,
      LollipopFixedWebView detailWeb2, TextView detailsBarHeightTv,
      RecyclerView detailsDiscountRecyclerView, RecyclerView detailsTcmGoodsRecyclerView,
      Banner dicountBanner, LinearLayout disCollectLayout, LinearLayout disCommentLayout,
      LinearLayout disServiceLayout, LinearLayout disShopLayout,
      LinearLayout discountCommentDetail, TextView discountPrice, TextView discountTitleTv,
      RecyclerView dosageRatioRecyclerView, LinearLayout dosageRatioViews, TextView endTime,
      SimpleDraweeView evaluateAvatar, TextView evaluateContent, TextView evaluateNum,
      RecyclerView evaluateRecyclerView, TextView evaluateTime, TextView goodsPercentageTv,
      ProgressBar goodsProgressBar, TextView indicatorTv, FrameLayout itemCoverView,
      LinearLayout killTimeLayout, NestedScrollView nesScrollView, TextView openDetail,
      TextView overallScore, LinearLayout packageDetailViews, LinearLayout parentView,
      TextView retailPriceTv, TextView rmbIcon, TextView robNumber, TextView salesNumber,
      TextView serviceScore, TabLayout tabLayout, TextView tcmContentTitleTv, TextView tcmContentTv,
      RecyclerView tcmContentTv2, LinearLayout tcmSlicesViews, LinearLayout topLayout1,
      LinearLayout topLayout2, LinearLayout topLayout3, TextView userName) {
    // The base constructor must run first; it keeps the root view and the component before any
    // field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its same-named final field. Nothing checks for null here,
    // because the @NonNull markers only inform tooling and do not enforce anything at runtime.
    this.addCartTv = addCartTv;
    this.assistantTv = assistantTv;
    this.attitudeScore = attitudeScore;
    this.backLayout = backLayout;
    this.bottomLayout = bottomLayout;
    this.buyNowTv = buyNowTv;
    this.buyingLayout = buyingLayout;
    this.cartImg = cartImg;
    this.collectImg = collectImg;
    this.collectTv = collectTv;
    this.coverImg = coverImg;
    this.detailImg = detailImg;
    this.detailMinNumber = detailMinNumber;
    this.detailWeb2 = detailWeb2;
    this.detailsBarHeightTv = detailsBarHeightTv;
    this.detailsDiscountRecyclerView = detailsDiscountRecyclerView;
    this.detailsTcmGoodsRecyclerView = detailsTcmGoodsRecyclerView;
    this.dicountBanner = dicountBanner;
    this.disCollectLayout = disCollectLayout;
    this.disCommentLayout = disCommentLayout;
    this.disServiceLayout = disServiceLayout;
    this.disShopLayout = disShopLayout;
    this.discountCommentDetail = discountCommentDetail;
    this.discountPrice = discountPrice;
    this.discountTitleTv = discountTitleTv;
    this.dosageRatioRecyclerView = dosageRatioRecyclerView;
    this.dosageRatioViews = dosageRatioViews;
    this.endTime = endTime;
    this.evaluateAvatar = evaluateAvatar;
    this.evaluateContent = evaluateContent;
    this.evaluateNum = evaluateNum;
    this.evaluateRecyclerView = evaluateRecyclerView;
    this.evaluateTime = evaluateTime;
    this.goodsPercentageTv = goodsPercentageTv;
    this.goodsProgressBar = goodsProgressBar;
    this.indicatorTv = indicatorTv;
    this.itemCoverView = itemCoverView;
    this.killTimeLayout = killTimeLayout;
    this.nesScrollView = nesScrollView;
    this.openDetail = openDetail;
    this.overallScore = overallScore;
    this.packageDetailViews = packageDetailViews;
    this.parentView = parentView;
    this.retailPriceTv = retailPriceTv;
    this.rmbIcon = rmbIcon;
    this.robNumber = robNumber;
    this.salesNumber = salesNumber;
    this.serviceScore = serviceScore;
    this.tabLayout = tabLayout;
    this.tcmContentTitleTv = tcmContentTitleTv;
    this.tcmContentTv = tcmContentTv;
    this.tcmContentTv2 = tcmContentTv2;
    this.tcmSlicesViews = tcmSlicesViews;
    this.topLayout1 = topLayout1;
    this.topLayout2 = topLayout2;
    this.topLayout3 = topLayout3;
    this.userName = userName;
  }

  /**
   * Inflates a detached copy of the layout with the default component by going through the
   * overload below.
   */
  @NonNull
  public static ActivityDiscountsOfGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is null and attachToRoot is false, so the view comes back without a parent, and the
   * root element's layout params are not resolved against any container.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscountsOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for that layout id, cast
    // to this type.
    return ViewDataBinding.<ActivityDiscountsOfGoodsBinding>inflateInternal(inflater, R.layout.activity_discounts_of_goods, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, root is used
   * only to build the layout params.
   */
  @NonNull
  public static ActivityDiscountsOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the only overload that forwards a caller-supplied root and attach flag. Every other
   * inflate path funnels here or into the component-only overload.
   */
  @Deprecated
  @NonNull
  public static ActivityDiscountsOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountsOfGoodsBinding>inflateInternal(inflater, R.layout.activity_discounts_of_goods, root, attachToRoot, component);
  }

  /**
   * The view should be the root of a layout inflated from activity_discounts_of_goods, because the
   * layout id passed on decides which binding is built for it.
   */
  @NonNull
  public static ActivityDiscountsOfGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountsOfGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding does the lookup, and its result is cast down
    // to this type.
    return (ActivityDiscountsOfGoodsBinding)bind(component, view, R.layout.activity_discounts_of_goods);
  }
}
