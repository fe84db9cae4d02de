/*
 * Binds PublicAccountUploadActivity's annotated fields to views in its layout and routes clicks on
 * the example image and the upload area to onViewClicked. unbind undoes all of it.
 */
package com.lc.yaosubao.activity.mall_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class PublicAccountUploadActivity_ViewBinding implements Unbinder {
  private PublicAccountUploadActivity target;

  /**
   * Kept so unbind can remove the click listener from the example image view.
   */
  private View view7f080173;

  private View view7f080371;

  public PublicAccountUploadActivity_ViewBinding(PublicAccountUploadActivity target) {
    // Uses the window's decor view as the lookup root, so it only works after setContentView has
    // run, as in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public PublicAccountUploadActivity_ViewBinding(final PublicAccountUploadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, so layout changes surface here at bind time.
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.account_company_tv, "field 'companyTv'", TextView.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.bankNumberTv = Utils.findRequiredViewAsType(source, R.id.bank_number_tv, "field 'bankNumberTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.uploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'uploadImg'", ImageView.class);
    // The example image is both a field and a click source, so it is looked up once, cast for the
    // field and stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.g_example_img, "field 'exampleImg' and method 'onViewClicked'");
    target.exampleImg = Utils.castView(view, R.id.g_example_img, "field 'exampleImg'", ImageView.class);
    view7f080173 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the preview or the
    // picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_layout, "field 'uploadLayout' and method 'onViewClicked'");
    target.uploadLayout = Utils.castView(view, R.id.upload_layout, "field 'uploadLayout'", LinearLayout.class);
    view7f080371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.instructionsTv = Utils.findRequiredViewAsType(source, R.id.instructions_tv, "field 'instructionsTv'", TextView.class);
    target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_name_tv, "field 'uploadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicAccountUploadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyTv = null;
    target.bankTv = null;
    target.bankNumberTv = null;
    target.telTv = null;
    target.addressTv = null;
    target.uploadImg = null;
    target.exampleImg = null;
    target.uploadLayout = null;
    target.instructionsTv = null;
    target.uploadTv = null;

    // Listeners are cleared as well as fields, so the views no longer hold a reference back to the
    // activity.
    view7f080173.setOnClickListener(null);
    view7f080173 = null;
    view7f080371.setOnClickListener(null);
    view7f080371 = null;
  }
}
