/*
 * Carries an address item and whether it is being edited.
 */
package com.lc.yaosubao.eventbus;

import com.lc.yaosubao.bean.AddressNewInfoItem;

public class AddressInfoEvent {
    public AddressNewInfoItem item;
    public boolean isEdit;
}
