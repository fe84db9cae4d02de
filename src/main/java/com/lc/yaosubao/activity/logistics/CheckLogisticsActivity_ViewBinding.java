/*
 * Binds the five annotated views of CheckLogisticsActivity to its fields and clears them again.
 * The constructor looks up each id under the source view, by default the window's decor view, and
 * casts it. If a view is absent, it fails with the field name in the message. postList is not
 * among these; the activity finds it with findViewById.
 */
package com.lc.yaosubao.activity.logistics;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;

public class CheckLogisticsActivity_ViewBinding implements Unbinder {
  private CheckLogisticsActivity target;

  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.logisticsName = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logisticsName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'checkImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CheckLogisticsActivity target = this.target;
    // Clearing target first means unbind can run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.statusText = null;
    target.logisticsName = null;
    target.orderNumber = null;
    target.checkImage = null;
  }
}
