/*
 * Binds the list and the refresh layout of LogisticsListActivity to its fields and releases them.
 * The constructor finds each id under the source view, by default the window's decor view, and
 * fails naming the field if a view is absent.
 */
package com.lc.yaosubao.activity.logistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsListActivity_ViewBinding implements Unbinder {
  private LogisticsListActivity target;

  public LogisticsListActivity_ViewBinding(LogisticsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsListActivity_ViewBinding(LogisticsListActivity target, View source) {
    this.target = target;

    target.logisticsList = Utils.findRequiredViewAsType(source, R.id.logistics_list, "field 'logisticsList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsListActivity target = this.target;
    // unbind nulls target before the fields, so a second call throws IllegalStateException here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsList = null;
    target.smartRefreshLayout = null;
  }
}
