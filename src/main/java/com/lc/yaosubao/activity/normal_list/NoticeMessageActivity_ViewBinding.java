/*
 * Binds the two views that NoticeMessageActivity marks with @BindView by looking them up by id in
 * a root view, and clears them again on unbind.
 */
package com.lc.yaosubao.activity.normal_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeMessageActivity_ViewBinding implements Unbinder {
  private NoticeMessageActivity target;

  public NoticeMessageActivity_ViewBinding(NoticeMessageActivity target) {
    // With no root given, the activity window's decor view is used, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeMessageActivity_ViewBinding(NoticeMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is absent or the view has
    // another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeMessageActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.messageList = null;
  }
}
