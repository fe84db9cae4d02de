/*
 * Connects SignInRecordActivity to its layout. The constructor looks up the refresh layout and the
 * record list by id and stores them in the activity's fields, and unbind clears them again. Both
 * lookups are required, so a layout that lacks either id fails at bind time instead of leaving a
 * null field.
 */
package com.lc.yaosubao.activity.sign;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignInRecordActivity_ViewBinding implements Unbinder {
  private SignInRecordActivity target;

  public SignInRecordActivity_ViewBinding(SignInRecordActivity target) {
    // Without an explicit root view, the activity window's decor view is searched, so any view in
    // the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SignInRecordActivity_ViewBinding(SignInRecordActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignInRecordActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recordList = null;
  }
}
