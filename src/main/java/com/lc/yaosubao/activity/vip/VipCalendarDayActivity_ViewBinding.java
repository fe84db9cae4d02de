/*
 * Binds VipCalendarDayActivity's year and month labels and its four arrow images by id, either
 * from a given root or from the window's decor view. unbind nulls all six fields and throws if
 * bindings were already cleared. Every lookup is required, so a layout missing any id fails while
 * binding.
 */
package com.lc.yaosubao.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class VipCalendarDayActivity_ViewBinding implements Unbinder {
  private VipCalendarDayActivity target;

  public VipCalendarDayActivity_ViewBinding(VipCalendarDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCalendarDayActivity_ViewBinding(VipCalendarDayActivity target, View source) {
    this.target = target;

    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // The arrow images get no click listeners here; the activity attaches them in initViews.
    target.btnYearLast = Utils.findRequiredViewAsType(source, R.id.btn_year_last, "field 'btnYearLast'", ImageView.class);
    target.btnYearNext = Utils.findRequiredViewAsType(source, R.id.btn_year_next, "field 'btnYearNext'", ImageView.class);
    target.btnMonthNext = Utils.findRequiredViewAsType(source, R.id.btn_month_next, "field 'btnMonthNext'", ImageView.class);
    target.btnMonthLast = Utils.findRequiredViewAsType(source, R.id.btn_month_last, "field 'btnMonthLast'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipCalendarDayActivity target = this.target;
    // Clearing target first turns any later unbind call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvMonth = null;
    target.btnYearLast = null;
    target.btnYearNext = null;
    target.btnMonthNext = null;
    target.btnMonthLast = null;
  }
}
