/*
 * Connects ApproveStep5Activity to its layout by looking up the step image, the title text and the
 * upload list in the given root view. It also attaches a debounced click on the next button that
 * calls onViewClicked. unbind clears those references and the listener.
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

public class ApproveStep5Activity_ViewBinding implements Unbinder {
  private ApproveStep5Activity target;

  /**
   * Held so that unbind can remove the next button's listener.
   */
  private View step5NextView;

  public ApproveStep5Activity_ViewBinding(ApproveStep5Activity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApproveStep5Activity_ViewBinding(final ApproveStep5Activity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes these lookups throw during binding.
    target.stepImg = Utils.findRequiredViewAsType(source, R.id.step_img, "field 'stepImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.step5_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.step5_recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.step5_next_tv, "method 'onViewClicked'");
    step5NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApproveStep5Activity target = this.target;
    // Unbinding twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepImg = null;
    target.titleTv = null;
    target.recyclerView = null;

    step5NextView.setOnClickListener(null);
    step5NextView = null;
  }
}
