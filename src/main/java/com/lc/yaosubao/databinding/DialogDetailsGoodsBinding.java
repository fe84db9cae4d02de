/*
 * Gives typed access to fifteen views of the goods-detail dialog layout, plus the static factories
 * that produce a binding for it. Both inflating and binding delegate to ViewDataBinding, which
 * builds the concrete subclass. That subclass finds each view and passes it to the protected
 * constructor, which only stores it in a public final field.
 */
package com.lc.yaosubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;

/**
 * Views of R.layout.dialog_details_goods, written in the generated form (no binding compiler runs here).
 */
public abstract class DialogDetailsGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogAddCart;

  @NonNull
  public final TextView dialogBuyNow;

  @NonNull
  public final TextView dialogBuyNum;

  @NonNull
  public final TextView dialogDiscountPrice;

  /**
   * A Fresco SimpleDraweeView: Fresco must be initialized before this layout is inflated, and
   * images are set through Fresco, for example with setImageURI, rather than through plain
   * ImageView calls.
   */
  @NonNull
  public final SimpleDraweeView dialogGoodsImage;

  @NonNull
  public final TextView dialogGoodsName;

  @NonNull
  public final TextView dialogOldPrice;

  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final TextView groupNumberTv;

  @NonNull
  public final TextView minNum;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView perBuyTv;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final TextView singlePrice;

  @NonNull
  public final TextView startPrice;

  /**
   * Parameters come in alphabetical order of field name, and callers must keep exactly that order.
   * Most of them share the TextView type, so a swap would compile yet wire the wrong view.
   */
  protected DialogDetailsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogAddCart,
      TextView dialogBuyNow,
      TextView dialogBuyNum,
      TextView dialogDiscountPrice,
      SimpleDraweeView dialogGoodsImage,
      TextView dialogGoodsName,
      TextView dialogOldPrice,
      ImageView dismissBtn,
      TextView groupNumberTv,
      TextView minNum,
      ImageView minusBtn,
      TextView perBuyTv,
      ImageView plusBtn,
      TextView singlePrice,
      TextView startPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAddCart = dialogAddCart;
    this.dialogBuyNow = dialogBuyNow;
    this.dialogBuyNum = dialogBuyNum;
    this.dialogDiscountPrice = dialogDiscountPrice;
    this.dialogGoodsImage = dialogGoodsImage;
    this.dialogGoodsName = dialogGoodsName;
    this.dialogOldPrice = dialogOldPrice;
    this.dismissBtn = dismissBtn;
    this.groupNumberTv = groupNumberTv;
    this.minNum = minNum;
    this.minusBtn = minusBtn;
    this.perBuyTv = perBuyTv;
    this.plusBtn = plusBtn;
    this.singlePrice = singlePrice;
    this.startPrice = startPrice;
  }

  /**
   * Default-component overload. With attachToRoot true the tree is added to root, while a null
   * root returns a detached tree without parent layout params.
   */
  @NonNull
  public static DialogDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is marked deprecated; the overload above passes DataBindingUtil's
   * default component instead.
   */
  @Deprecated
  @NonNull
  public static DialogDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetailsGoodsBinding>inflateInternal(inflater, R.layout.dialog_details_goods, root, attachToRoot, component);
  }

  /**
   * Detached inflation, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static DialogDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDetailsGoodsBinding>inflateInternal(inflater, R.layout.dialog_details_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_details_goods; the cast below relies on the view
   * coming from that layout.
   */
  public static DialogDetailsGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetailsGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDetailsGoodsBinding)bind(component, view, R.layout.dialog_details_goods);
  }
}
