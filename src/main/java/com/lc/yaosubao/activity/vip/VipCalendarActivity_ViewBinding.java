/*
 * Binds VipCalendarActivity's list and empty-state text by id, either from a given root view or
 * from the window's decor view. unbind nulls both fields and throws if it is called a second time.
 * Each lookup is required, so a layout missing either id fails while binding.
 */
package com.lc.yaosubao.activity.vip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class VipCalendarActivity_ViewBinding implements Unbinder {
  private VipCalendarActivity target;

  public VipCalendarActivity_ViewBinding(VipCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCalendarActivity_ViewBinding(VipCalendarActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvNo = null;
  }
}
