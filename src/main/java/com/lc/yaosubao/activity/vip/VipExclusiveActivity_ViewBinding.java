/*
 * Binds VipExclusiveActivity's goods grid and banner image by id, either from a given root view or
 * from the window's decor view. unbind nulls both fields and throws if bindings were already
 * cleared. Each lookup is required, so a layout missing either id fails while binding.
 */
package com.lc.yaosubao.activity.vip;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class VipExclusiveActivity_ViewBinding implements Unbinder {
  private VipExclusiveActivity target;

  public VipExclusiveActivity_ViewBinding(VipExclusiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipExclusiveActivity_ViewBinding(VipExclusiveActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipExclusiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.ivMain = null;
  }
}
