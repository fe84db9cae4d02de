/*
 * Connects NewGiftListDialog's image field and click handler to its layout view, and removes them
 * again in unbind. The binding finds the view by id, casts it, stores it in the dialog, and
 * forwards its clicks to onViewClicked.
 */
package com.lc.yaosubao.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class NewGiftListDialog_ViewBinding implements Unbinder {
  private NewGiftListDialog target;

  private View newGiftView;

  public NewGiftListDialog_ViewBinding(NewGiftListDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public NewGiftListDialog_ViewBinding(final NewGiftListDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_gift_img, "field 'newGiftImg' and method 'onViewClicked'");
    target.newGiftImg = Utils.castView(view, R.id.new_gift_img, "field 'newGiftImg'", ImageView.class);
    newGiftView = view;
    // The debouncing listener drops rapid repeat taps before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewGiftListDialog target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newGiftImg = null;

    newGiftView.setOnClickListener(null);
    newGiftView = null;
  }
}
