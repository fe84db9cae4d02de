/*
 * Renders the rows of a special-invoice information dialog, where each RegistUploadInfoItem is
 * either a name/value text line or an image entry. Every row holds both layouts. convert makes one
 * of them visible according to the item's type, so a recycled row never keeps the wrong layout
 * showing.
 */
package com.lc.yaosubao.adapter.basequick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.RegistUploadInfoItem;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 专票信息列表  Dialog
 */

public class InvoiceSpacialInfoListAdapter extends BaseQuickAdapter<RegistUploadInfoItem, BaseViewHolder> {

    public InvoiceSpacialInfoListAdapter(List<RegistUploadInfoItem> data) {
        super(R.layout.dialog_item_invoice_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistUploadInfoItem item) {
        LinearLayout invoiceLayout = helper.getView(R.id.dialog_invoice_layout);
        LinearLayout invoiceImgLayout = helper.getView(R.id.dialog_invoice_img_layout);
        // The text fields are filled for every type, even when their layout is hidden afterwards.
        helper.setText(R.id.item_dialog_invoice_title_tv, item.name + ":");
        helper.setText(R.id.item_dialog_invoice_value_tv, item.value);
        // Only the exact type "image" switches to the picture layout; any other type, including an
        // unrecognised one, shows the text layout.
        if (item.type.equals("image")) {//图片样式
            invoiceLayout.setVisibility(View.GONE);
            invoiceImgLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_dialog_upload_title_tv, item.name);
            // When TextUtil.isNull reports value missing, upload_price is loaded as the image
            // source instead. The sfrz_picture mipmap is passed for both drawable arguments.
            GlideLoader.getInstance().load(getContext(), TextUtil.isNull(item.value) ? item.upload_price : item.value,
                    (ImageView) helper.getView(R.id.item_dialog_upload_img), R.mipmap.sfrz_picture, R.mipmap.sfrz_picture);
            // examples is loaded into the second image view, beside the uploaded one.
            GlideLoader.getInstance().load(getContext(), item.examples,
                    (ImageView) helper.getView(R.id.item_dialog_show_img), R.mipmap.sfrz_picture, R.mipmap.sfrz_picture);
        } else {
            invoiceLayout.setVisibility(View.VISIBLE);
            invoiceImgLayout.setVisibility(View.GONE);
        }
    }
}
