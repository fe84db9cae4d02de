/*
 * Wires VipWelfareFragment to its layout. It looks up iv_icon into the fragment's ivIcon field. It
 * also puts one debouncing click listener on each of retreat, advance and back_mine, and each
 * listener forwards to onViewClick. Each clicked view is kept in a field so that unbind can detach
 * its listener. unbind also clears the fragment's reference. Once unbind has run, the target is
 * null, so a second call fails.
 */
package com.lc.yaosubao.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class VipWelfareFragment_ViewBinding implements Unbinder {
  private VipWelfareFragment target;

  /**
   * This field and the next two hold the clicked views so that unbind can remove their listeners.
   */
  private View view7f090859;

  private View view7f090085;

  private View view7f0900d1;

  public VipWelfareFragment_ViewBinding(final VipWelfareFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the view is absent from source; the quoted text names the
    // field or method in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.retreat, "method 'onViewClick'");
    view7f090859 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
    // onViewClick runs at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advance, "method 'onViewClick'");
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_mine, "method 'onViewClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipWelfareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.ivIcon = null;

    view7f090859.setOnClickListener(null);
    view7f090859 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
