/*
 * Lists qualification documents that have not been uploaded. For each one it hides the layout's
 * timeout icon, both upload-time texts and the refusal-reason views. It then shows the document
 * name, its example image and a fixed "立即上传" button on the a_bule_25 background.
 */
package com.lc.yaosubao.adapter.basequick;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_account.bean.AptitudeNotResult;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 未上传 全部上传列表ada
 */

public class NotYetUploadAdapter extends BaseQuickAdapter<AptitudeNotResult.DataData, BaseViewHolder> {

    public NotYetUploadAdapter(List<AptitudeNotResult.DataData> data) {
        super(R.layout.item_approve_img_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AptitudeNotResult.DataData item) {

        // These are hidden on every bind, so none of the layout's status views appear for an item
        // that has no upload data.
        helper.setGone(R.id.item_approve_timeout_img, true);
        helper.setGone(R.id.item_approve_upload_time_tv2, true);
        helper.setGone(R.id.item_approve_upload_time_tv, true);
        helper.setGone(R.id.refuse_reason_views, true);

        helper.setText(R.id.item_approve_upload_title_tv, item.name);
        // The background_f5 colour resource is passed to GlideLoader together with the examples
        // address.
        GlideLoader.getInstance().load(getContext(), item.examples, (ImageView) helper.getView(R.id.item_approve_my_img), R.color.background_f5);
        TextView tvState = helper.getView(R.id.item_approve_upload_tv);
        tvState.setBackgroundResource(R.drawable.a_bule_25);
        tvState.setText("立即上传");
    }
}
