/*
 * Connects ApproveStep4Activity to its layout: the constructor looks up the step image, the two
 * invoice lists and the type title inside the given root view and stores them in the activity's
 * fields, then wires the next button to onViewClicked. unbind reverses all of this and may be
 * called only once.
 */
package com.lc.yaosubao.module_account.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class ApproveStep4Activity_ViewBinding implements Unbinder {
  private ApproveStep4Activity target;

  /**
   * Kept only so that unbind can detach the click listener from the next button.
   */
  private View step4NextView;

  public ApproveStep4Activity_ViewBinding(ApproveStep4Activity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApproveStep4Activity_ViewBinding(final ApproveStep4Activity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.stepImg = Utils.findRequiredViewAsType(source, R.id.step_img, "field 'stepImg'", ImageView.class);
    target.type_recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_type_recyclerView, "field 'type_recyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.typeTitleTv = Utils.findRequiredViewAsType(source, R.id.type_title_tv, "field 'typeTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.step4_next_tv, "method 'onViewClicked'");
    step4NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApproveStep4Activity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepImg = null;
    target.type_recyclerView = null;
    target.recyclerView = null;
    target.typeTitleTv = null;

    step4NextView.setOnClickListener(null);
    step4NextView = null;
  }
}
