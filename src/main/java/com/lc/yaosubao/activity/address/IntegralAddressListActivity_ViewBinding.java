/*
 * Finds the refresh layout and the address RecyclerView by id, assigns them to the list activity's
 * fields, and sets them to null on unbind. The one-argument constructor searches from the window's
 * decor view.
 */
package com.lc.yaosubao.activity.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yaosubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralAddressListActivity_ViewBinding implements Unbinder {
    private IntegralAddressListActivity target;

    public IntegralAddressListActivity_ViewBinding(IntegralAddressListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralAddressListActivity_ViewBinding(IntegralAddressListActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with the field named in
        // the message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.addressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'addressList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IntegralAddressListActivity target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.addressList = null;
    }
}
