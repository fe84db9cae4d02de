/*
 * Looks up the five views of the edit-address form by id, puts them into the activity's fields,
 * and sets them back to null on unbind. The one-argument constructor searches from the activity's
 * window decor view.
 */
package com.lc.yaosubao.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;

public class IntegralUpdateAddressActivity_ViewBinding implements Unbinder {
    private IntegralUpdateAddressActivity target;

    public IntegralUpdateAddressActivity_ViewBinding(IntegralUpdateAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralUpdateAddressActivity_ViewBinding(IntegralUpdateAddressActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type raises an exception whose text names the field.
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.addressArea = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'addressArea'", TextView.class);
        target.detailEdit = Utils.findRequiredViewAsType(source, R.id.detail_edit, "field 'detailEdit'", EditText.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        IntegralUpdateAddressActivity target = this.target;
        // A repeat unbind throws, because the first call cleared target, so the activity's fields
        // are never touched twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEdit = null;
        target.phoneEdit = null;
        target.addressArea = null;
        target.detailEdit = null;
        target.saveBtn = null;
    }
}
