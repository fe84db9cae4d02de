/*
 * Multi-type list entry. getItemType returns the itemType field so the adapter can pick a view
 * type, and path and position travel with it.
 */
package com.lc.yaosubao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ChoosePictureTypeItem implements Serializable, MultiItemEntity {
    public int itemType;
    @Override
    public int getItemType() {
        return itemType;
    }
    public String path;
    public int position;

}
