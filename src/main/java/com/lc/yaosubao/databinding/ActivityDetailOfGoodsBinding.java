/*
 * Holds the views of the goods-detail layout as public final fields. These range from text, image
 * and list views to a web view, a banner, a nested scroll view and a progress bar, plus three
 * bindings of included layouts: the empty-data layout and the goods-detail title and bottom bars.
 * The class keeps no data of its own and has no binding logic. Callers get an instance from a
 * static factory, which either inflates activity_detail_of_goods or binds to a view already
 * inflated from it. A concrete subclass hands every view to the protected constructor, which only
 * stores them.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.views.FlowRecyclerView;
import com.lc.yaosubao.views.webview.LollipopFixedWebView;
import com.youth.banner.Banner;

public abstract class ActivityDetailOfGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView attitudeScore;

  @NonNull
  public final LinearLayout buyingLayout;

  @NonNull
  public final LinearLayout commentDetail;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Drawee image view; like evaluateAvatar and shopAvatar, its image is set from a URI rather than
   * from a drawable handed to it.
   */
  @NonNull
  public final SimpleDraweeView coverImg;

  @NonNull
  public final TextView detailDiscountPrice;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final TextView detailMinNumber;

  @NonNull
  public final TextView detailMinNumber2;

  @NonNull
  public final LinearLayout detailPriceLayout;

  /**
   * Typed as the project's LollipopFixedWebView, not a plain WebView; changing the element class
   * in the layout changes this field's type.
   */
  @NonNull
  public final LollipopFixedWebView detailWeb;

  /**
   * Like the other RecyclerView fields, it shows no items until a layout manager and an adapter
   * are set on it.
   */
  @NonNull
  public final RecyclerView detailsDiscountRecyclerView;

  @NonNull
  public final LinearLayout detailsShopLayout;

  @NonNull
  public final TextView detailsShopTitle;

  @NonNull
  public final TextView detailsZiTitle;

  @NonNull
  public final TextView discountPrice;

  /**
   * A binding of an included layout, not a view: its own fields give the included views, and
   * getRoot() gives its top view for showing or hiding it.
   */
  @NonNull
  public final EmptyDataLayoutBinding emptyViews;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final SimpleDraweeView evaluateAvatar;

  @NonNull
  public final RecyclerView evaluateImageList;

  @NonNull
  public final TextView evaluateName;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView evaluateTime;

  @NonNull
  public final TextView freightNoticeTv;

  /**
   * Banner widget from the com.youth.banner library.
   */
  @NonNull
  public final Banner goodsBanner;

  /**
   * Binding of the included bottom bar, reached through its own fields and getRoot().
   */
  @NonNull
  public final GoodsDetailBottomViewsBinding goodsDetailBottomViews;

  /**
   * Binding of the included title bar; like emptyViews and goodsDetailBottomViews, it is a
   * ViewDataBinding rather than a View.
   */
  @NonNull
  public final GoodsDetailTitleViewsBinding goodsDetailTitleViews;

  @NonNull
  public final TextView goodsIndicatorTv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * Scrolling container of the page, typed as the androidx NestedScrollView.
   */
  @NonNull
  public final NestedScrollView goodsNestedScrollView;

  @NonNull
  public final LinearLayout goodsParameterLayout;

  @NonNull
  public final TextView goodsPercentageTv;

  @NonNull
  public final ProgressBar goodsProgressBar;

  @NonNull
  public final LinearLayout goodsTopLayout1;

  @NonNull
  public final LinearLayout goodsTopLayout2;

  @NonNull
  public final LinearLayout goodsTopLayout3;

  @NonNull
  public final ImageView goodsTypeTagImg;

  @NonNull
  public final TextView inventoryNumber;

  @NonNull
  public final FrameLayout itemCoverView;

  @NonNull
  public final TextView jfText;

  @NonNull
  public final LinearLayout killTimeLayout;

  @NonNull
  public final LinearLayout limitYhq;

  @NonNull
  public final TextView limitYhqText;

  @NonNull
  public final LinearLayout llVipJindu;

  @NonNull
  public final TextView manufactureTimeText;

  @NonNull
  public final TextView marketPriceTv;

  @NonNull
  public final TextView oldPriceTv2;

  @NonNull
  public final TextView overallScore;

  @NonNull
  public final RecyclerView parameterRecyclerView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final TextView pinMore;

  @NonNull
  public final RecyclerView pinShopList;

  @NonNull
  public final LinearLayout recommendLayout1;

  @NonNull
  public final LinearLayout recommendLayout2;

  @NonNull
  public final LinearLayout recommendMoreLayout1;

  @NonNull
  public final LinearLayout recommendMoreLayout2;

  @NonNull
  public final RecyclerView recommendRecyclerView1;

  @NonNull
  public final RecyclerView recommendRecyclerView2;

  @NonNull
  public final TextView retailPriceTv;

  @NonNull
  public final TextView rmbIcon;

  @NonNull
  public final TextView robNumber;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView salesNumber;

  @NonNull
  public final TextView serviceScore;

  @NonNull
  public final SimpleDraweeView shopAvatar;

  /**
   * Typed as the project's FlowRecyclerView from the views package; code using it depends on that
   * class's API rather than on a stock widget.
   */
  @NonNull
  public final FlowRecyclerView tagFlowRecyclerview;

  @NonNull
  public final LinearLayout tagViews;

  @NonNull
  public final TextView tvMoneyName;

  @NonNull
  public final TextView validityTimeText;

  @NonNull
  public final TextView vipLeft;

  @NonNull
  public final LinearLayout vipMsgLl;

  @NonNull
  public final TextView vipQiang;

  @NonNull
  public final TextView vipRight;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final RelativeLayout vipTimeRl;

  @NonNull
  public final TextView vipView1;

  @NonNull
  public final TextView vipView2;

  @NonNull
  public final TextView wholeNumberText;

  @NonNull
  public final LinearLayout yhTotalLayout;

  @NonNull
  public final LinearLayout yhqLayout;

  @NonNull
  public final TextView yhqText;

  /**
   * Parameters come in field-name order, not layout order, and each is stored in the field of the
   * same name. Over thirty of them are TextViews, so swapping two still compiles but puts content
   * on the wrong view. Any caller must keep this exact order.
   */
  protected ActivityDetailOfGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attitudeScore, LinearLayout buyingLayout,
      LinearLayout commentDetail, LinearLayout commentLayout, SimpleDraweeView coverImg,
      TextView detailDiscountPrice, ImageView detailImg, TextView detailMinNumber,
      TextView detailMinNumber2, LinearLayout detailPriceLayout, LollipopFixedWebView detailWeb,
      RecyclerView detailsDiscountRecyclerView, LinearLayout detailsShopLayout,
      TextView detailsShopTitle, TextView detailsZiTitle, TextView discountPrice,
      EmptyDataLayoutBinding emptyViews, TextView endTime, SimpleDraweeView evaluateAvatar,
      RecyclerView evaluateImageList, TextView evaluateName, TextView evaluateNum,
      TextView evaluateText, TextView evaluateTime, TextView freightNoticeTv, Banner goodsBanner,
      GoodsDetailBottomViewsBinding goodsDetailBottomViews,
      GoodsDetailTitleViewsBinding goodsDetailTitleViews, TextView goodsIndicatorTv,
      TextView goodsNameTv, NestedScrollView goodsNestedScrollView,
      LinearLayout goodsParameterLayout, TextView goodsPercentageTv, ProgressBar goodsProgressBar,
      LinearLayout goodsTopLayout1, LinearLayout goodsTopLayout2, LinearLayout goodsTopLayout3,
      ImageView goodsTypeTagImg, TextView inventoryNumber, FrameLayout itemCoverView,
      TextView jfText, LinearLayout killTimeLayout, LinearLayout limitYhq,
      TextView limitYhqText, LinearLayout llVipJindu, TextView manufactureTimeText,
      TextView marketPriceTv, TextView oldPriceTv2, TextView overallScore,
      RecyclerView parameterRecyclerView, LinearLayout parentView, LinearLayout pinLayout,
      TextView pinMore, RecyclerView pinShopList, LinearLayout recommendLayout1,
      LinearLayout recommendLayout2, LinearLayout recommendMoreLayout1,
      LinearLayout recommendMoreLayout2, RecyclerView recommendRecyclerView1,
      RecyclerView recommendRecyclerView2, TextView retailPriceTv, TextView rmbIcon,
      TextView robNumber, RecyclerView rvVip, TextView salesNumber, TextView serviceScore,
      SimpleDraweeView shopAvatar, FlowRecyclerView tagFlowRecyclerview, LinearLayout tagViews,
      TextView tvMoneyName, TextView validityTimeText, TextView vipLeft, LinearLayout vipMsgLl,
      TextView vipQiang, TextView vipRight, TextView vipTime, RelativeLayout vipTimeRl,
      TextView vipView1, TextView vipView2, TextView wholeNumberText, LinearLayout yhTotalLayout,
      LinearLayout yhqLayout, TextView yhqText) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.attitudeScore = attitudeScore;
    this.buyingLayout = buyingLayout;
    this.commentDetail = commentDetail;
    this.commentLayout = commentLayout;
    this.coverImg = coverImg;
    this.detailDiscountPrice = detailDiscountPrice;
    this.detailImg = detailImg;
    this.detailMinNumber = detailMinNumber;
    this.detailMinNumber2 = detailMinNumber2;
    this.detailPriceLayout = detailPriceLayout;
    this.detailWeb = detailWeb;
    this.detailsDiscountRecyclerView = detailsDiscountRecyclerView;
    this.detailsShopLayout = detailsShopLayout;
    this.detailsShopTitle = detailsShopTitle;
    this.detailsZiTitle = detailsZiTitle;
    this.discountPrice = discountPrice;
    // Included bindings are stored like plain views; this class does not register them as
    // contained bindings.
    this.emptyViews = emptyViews;
    this.endTime = endTime;
    this.evaluateAvatar = evaluateAvatar;
    this.evaluateImageList = evaluateImageList;
    this.evaluateName = evaluateName;
    this.evaluateNum = evaluateNum;
    this.evaluateText = evaluateText;
    this.evaluateTime = evaluateTime;
    this.freightNoticeTv = freightNoticeTv;
    this.goodsBanner = goodsBanner;
    this.goodsDetailBottomViews = goodsDetailBottomViews;
    this.goodsDetailTitleViews = goodsDetailTitleViews;
    this.goodsIndicatorTv = goodsIndicatorTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsNestedScrollView = goodsNestedScrollView;
    this.goodsParameterLayout = goodsParameterLayout;
    this.goodsPercentageTv = goodsPercentageTv;
    this.goodsProgressBar = goodsProgressBar;
    this.goodsTopLayout1 = goodsTopLayout1;
    this.goodsTopLayout2 = goodsTopLayout2;
    this.goodsTopLayout3 = goodsTopLayout3;
    this.goodsTypeTagImg = goodsTypeTagImg;
    this.inventoryNumber = inventoryNumber;
    this.itemCoverView = itemCoverView;
    this.jfText = jfText;
    this.killTimeLayout = killTimeLayout;
    this.limitYhq = limitYhq;
    this.limitYhqText = limitYhqText;
    this.llVipJindu = llVipJindu;
    this.manufactureTimeText = manufactureTimeText;
    this.marketPriceTv = marketPriceTv;
    this.oldPriceTv2 = oldPriceTv2;
    this.overallScore = overallScore;
    this.parameterRecyclerView = parameterRecyclerView;
    this.parentView = parentView;
    this.pinLayout = pinLayout;
    this.pinMore = pinMore;
    this.pinShopList = pinShopList;
    this.recommendLayout1 = recommendLayout1;
    this.recommendLayout2 = recommendLayout2;
    this.recommendMoreLayout1 = recommendMoreLayout1;
    this.recommendMoreLayout2 = recommendMoreLayout2;
    this.recommendRecyclerView1 = recommendRecyclerView1;
    this.recommendRecyclerView2 = recommendRecyclerView2;
    this.retailPriceTv = retailPriceTv;
    this.rmbIcon = rmbIcon;
    this.robNumber = robNumber;
    this.rvVip = rvVip;
    this.salesNumber = salesNumber;
    this.serviceScore = serviceScore;
    this.shopAvatar = shopAvatar;
    this.tagFlowRecyclerview = tagFlowRecyclerview;
    this.tagViews = tagViews;
    this.tvMoneyName = tvMoneyName;
    this.validityTimeText = validityTimeText;
    this.vipLeft = vipLeft;
    this.vipMsgLl = vipMsgLl;
    this.vipQiang = vipQiang;
    this.vipRight = vipRight;
    this.vipTime = vipTime;
    this.vipTimeRl = vipTimeRl;
    this.vipView1 = vipView1;
    this.vipView2 = vipView2;
    this.wholeNumberText = wholeNumberText;
    this.yhTotalLayout = yhTotalLayout;
    this.yhqLayout = yhqLayout;
    this.yhqText = yhqText;
  }

  /**
   * The usual entry point; it fetches DataBindingUtil's default component so the caller need not
   * pass one.
   */
  @NonNull
  public static ActivityDetailOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, but the binding, not root, is
    // returned.
    return ViewDataBinding.<ActivityDetailOfGoodsBinding>inflateInternal(inflater, R.layout.activity_detail_of_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailOfGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose layout params from the file are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityDetailOfGoodsBinding>inflateInternal(inflater, R.layout.activity_detail_of_goods, null, false, component);
  }

  public static ActivityDetailOfGoodsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailOfGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from activity_detail_of_goods.
    return (ActivityDetailOfGoodsBinding)bind(component, view, R.layout.activity_detail_of_goods);
  }
}
