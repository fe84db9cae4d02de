/*
 * Binds an OrderDetailActivity's view fields to their views by resource id, and clears them later.
 * The one-argument constructor uses the activity window's decor view as the search root and passes
 * it to the two-argument constructor. That constructor looks up each id under the root and assigns
 * the cast view to the matching field on the activity. unbind may run only once after
 * construction: it drops the held activity reference and nulls every bound field, so the activity
 * no longer points at its views.
 */
package com.lc.yaosubao.module_order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.lc.yaosubao.views.checkbox.CheckView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind and null afterwards, which is how unbind detects a second
   * call.
   */
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view must already contain a layout with every id below; otherwise the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Utils throw, and the
    // quoted field name appears in that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.orderBackgroundImage = Utils.findRequiredViewAsType(source, R.id.order_background_image, "field 'orderBackgroundImage'", ImageView.class);
    target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'orderStatusText'", TextView.class);
    target.surplusTime = Utils.findRequiredViewAsType(source, R.id.surplus_time, "field 'surplusTime'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    // Field names differ from ids here and below (addressTv for address, freightTv for freight),
    // so renaming either side must keep this mapping in step.
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.orderGoodsList = Utils.findRequiredViewAsType(source, R.id.order_goods_list, "field 'orderGoodsList'", RecyclerView.class);
    target.freightLayout = Utils.findRequiredViewAsType(source, R.id.freight_layout, "field 'freightLayout'", LinearLayout.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freightTv'", TextView.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPriceTv'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", TextView.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumber'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.yhq_manjian = Utils.findRequiredViewAsType(source, R.id.yhq_manjian, "field 'yhq_manjian'", TextView.class);
    target.contactShop = Utils.findRequiredViewAsType(source, R.id.contact_shop, "field 'contactShop'", LinearLayout.class);
    target.takePhone = Utils.findRequiredViewAsType(source, R.id.take_phone, "field 'takePhone'", LinearLayout.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", TextView.class);
    target.redBtn = Utils.findRequiredViewAsType(source, R.id.red_btn, "field 'redBtn'", TextView.class);
    target.yhLayout = Utils.findRequiredViewAsType(source, R.id.yh_layout, "field 'yhLayout'", LinearLayout.class);
    target.xiaoji = Utils.findRequiredViewAsType(source, R.id.xiaoji, "field 'xiaoji'", TextView.class);
    // The ids are not derived from the field names: bottom_status_layout binds to bottomLayout and
    // details_again_tv to againTv.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_status_layout, "field 'bottomLayout'", LinearLayout.class);
    target.againTv = Utils.findRequiredViewAsType(source, R.id.details_again_tv, "field 'againTv'", TextView.class);
    // Uses the app's own CheckView class, so the layout element with this id must be that class or
    // the cast fails.
    target.invoiceCheckView = Utils.findRequiredViewAsType(source, R.id.order_invoice_check1, "field 'invoiceCheckView'", CheckView.class);
    target.invoiceTv = Utils.findRequiredViewAsType(source, R.id.order_invoice_tv, "field 'invoiceTv'", TextView.class);
    target.accountUploadTv = Utils.findRequiredViewAsType(source, R.id.account_upload_tv, "field 'accountUploadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the activity.
    this.target = null;

    // Every field set in the constructor is nulled here, so any new binding added above needs a
    // matching line here.
    target.swipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.orderBackgroundImage = null;
    target.orderStatusText = null;
    target.surplusTime = null;
    target.userName = null;
    target.userPhone = null;
    target.addressTv = null;
    target.shopTitle = null;
    target.orderGoodsList = null;
    target.freightLayout = null;
    target.freightTv = null;
    target.discountPriceTv = null;
    target.messageText = null;
    target.goodsNumber = null;
    target.totalPrice = null;
    target.yhq_manjian = null;
    target.contactShop = null;
    target.takePhone = null;
    target.orderNumber = null;
    target.createTime = null;
    target.copyBtn = null;
    target.btn1 = null;
    target.btn2 = null;
    target.redBtn = null;
    target.yhLayout = null;
    target.xiaoji = null;
    target.bottomLayout = null;
    target.againTv = null;
    target.invoiceCheckView = null;
    target.invoiceTv = null;
    target.accountUploadTv = null;
  }
}
