/*
 * Connects CouponCenterActivity's views and click handlers to its layout: each field is looked up
 * by id in a source view, the window's decor view by default, and cast to its declared type. Four
 * clickable views forward taps to onViewClicked through debouncing listeners. unbind nulls every
 * field and removes those listeners, and a second call throws IllegalStateException.
 */
package com.lc.yaosubao.activity.mall_coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    // Without an explicit source, views are searched in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CouponCenterActivity_ViewBinding(final CouponCenterActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.coupon_search_et, "field 'searchEt'", EditText.class);
    // The description string is used in the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.coupon_search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.coupon_search_tv, "field 'searchTv'", TextView.class);
    viewSource = view;
    // Debouncing listeners drop rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.coupon_magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.coupon_screen_tv, "field 'screenTv' and method 'onViewClicked'");
    target.screenTv = Utils.castView(view, R.id.coupon_screen_tv, "field 'screenTv'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.coupon_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rightBarheightTv = Utils.findRequiredViewAsType(source, R.id.right_barheight_tv, "field 'rightBarheightTv'", TextView.class);
    target.screenRecyclerView = Utils.findRequiredViewAsType(source, R.id.screen_recyclerView, "field 'screenRecyclerView'", RecyclerView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.screen_right_layout, "field 'rightLayout'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.coupon_tab_layout, "field 'tabLayout'", LinearLayout.class);
    // Reset and confirm have no field in the activity; only their click listeners are wired.
    view = Utils.findRequiredView(source, R.id.screen_right_reset_tv, "method 'onViewClicked'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_right_affirm_tv, "method 'onViewClicked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponCenterActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchTv = null;
    target.magicIndicator = null;
    target.screenTv = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rightBarheightTv = null;
    target.screenRecyclerView = null;
    target.rightLayout = null;
    target.drawerLayout = null;
    target.tabLayout = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
