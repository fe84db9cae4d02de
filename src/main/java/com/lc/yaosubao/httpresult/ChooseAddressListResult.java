/*
 * Address picker reply holding two separate lists, one of contact people and one of store
 * addresses.
 */
package com.lc.yaosubao.httpresult;

import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.AddressNewInfoItem;
import com.lc.yaosubao.bean.StoreAddresstem;

import java.util.List;

public class ChooseAddressListResult extends BaseDataResult{

    public List<AddressNewInfoItem> people;
    public List<StoreAddresstem> address;

}
