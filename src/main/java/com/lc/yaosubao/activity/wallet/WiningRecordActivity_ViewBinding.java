/*
 * Binds the four view fields of WiningRecordActivity and wires the time text and the back button
 * to its onClick, which switches on the clicked id. The click listeners are
 * DebouncingOnClickListener instances that forward to target.onClick. The two clickable views are
 * kept in fields so unbind can detach their listeners after clearing target and the view fields. A
 * second unbind throws.
 */
package com.lc.yaosubao.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WiningRecordActivity_ViewBinding implements Unbinder {
  private WiningRecordActivity target;

  /**
   * Kept only so unbind can remove the time view's click listener.
   */
  private View viewTvTime;

  private View viewBtnBack;

  public WiningRecordActivity_ViewBinding(WiningRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WiningRecordActivity_ViewBinding(WiningRecordActivity target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    // tv_time serves both a field and the onClick method, so it is found once, cast, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // btn_back has no field; it is looked up only to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WiningRecordActivity target = this.target;
    // Checked first so a repeated unbind throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.tvTime = null;
    target.smartRefresh = null;
    target.rvContent = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
