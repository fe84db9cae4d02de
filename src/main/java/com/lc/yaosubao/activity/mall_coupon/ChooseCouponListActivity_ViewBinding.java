/*
 * Binds the activity's SmartRefreshLayout and RecyclerView fields to their views by id and clears
 * them again on unbind. Each lookup is required and typed, so a missing or mismatched view fails
 * while binding.
 */
package com.lc.yaosubao.activity.mall_coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseCouponListActivity_ViewBinding implements Unbinder {
  private ChooseCouponListActivity target;

  public ChooseCouponListActivity_ViewBinding(ChooseCouponListActivity target) {
    // Searches the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCouponListActivity_ViewBinding(ChooseCouponListActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.choose_coupon_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_coupon_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCouponListActivity target = this.target;
    // Once target is cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
