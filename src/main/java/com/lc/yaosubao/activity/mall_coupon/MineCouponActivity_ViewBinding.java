/*
 * Binds MineCouponActivity's tab bar, coupon list and refresh layout to its fields by view id.
 * When no source view is given, it looks them up under the window's decor view. Each lookup
 * requires the view to exist with the given type. unbind sets the fields back to null and throws
 * if called a second time.
 */
package com.lc.yaosubao.activity.mall_coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.lc.yaosubao.views.my_views.TabBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCouponActivity_ViewBinding implements Unbinder {
  private MineCouponActivity target;

  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCouponActivity_ViewBinding(MineCouponActivity target, View source) {
    this.target = target;

    target.tabBarView = Utils.findRequiredViewAsType(source, R.id.tabBarView, "field 'tabBarView'", TabBarView.class);
    target.mineList = Utils.findRequiredViewAsType(source, R.id.mine_list, "field 'mineList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBarView = null;
    target.mineList = null;
    target.smartRefreshLayout = null;
  }
}
