/*
 * Connects the activity's annotated view fields to views in its layout and later releases them.
 * Each field is looked up by resource id with a required, typed lookup, so a missing view or one
 * of another type fails at bind time with the field name in the message. unbind clears the same
 * fields and can run only once.
 */
package com.lc.yaosubao.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.lc.yaosubao.views.checkbox.CheckView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    this.target = target;

    // Each assignment pairs with one @BindView field on the activity and is mirrored by a null
    // assignment in unbind.
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.couldTixian = Utils.findRequiredViewAsType(source, R.id.could_tixian, "field 'couldTixian'", TextView.class);
    target.aliCheck = Utils.findRequiredViewAsType(source, R.id.ali_check, "field 'aliCheck'", CheckView.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPay'", LinearLayout.class);
    target.bankCheck = Utils.findRequiredViewAsType(source, R.id.bank_check, "field 'bankCheck'", CheckView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", LinearLayout.class);
    target.bankEdit = Utils.findRequiredViewAsType(source, R.id.bank_edit, "field 'bankEdit'", TextView.class);
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.confirmSubmit = Utils.findRequiredViewAsType(source, R.id.confirm_submit, "field 'confirmSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.priceEdit = null;
    target.couldTixian = null;
    target.aliCheck = null;
    target.aliPay = null;
    target.bankCheck = null;
    target.bankCard = null;
    target.bankEdit = null;
    target.bankLayout = null;
    target.nameEdit = null;
    target.accountEdit = null;
    target.confirmSubmit = null;
  }
}
