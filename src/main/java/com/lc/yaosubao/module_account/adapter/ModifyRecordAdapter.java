/*
 * Binds each qualification-change application to a row of item_modify_record_view. The row shows
 * the first attached image and title, the application time and id, and two action labels toggled
 * by status. convert reads the record's value_text list through two private helpers. Both return
 * an empty string when the list is null or empty, so a record without entries still fills its row.
 */
package com.lc.yaosubao.module_account.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_account.bean.AptitudeQualificationsResult;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 类描述：修改记录列表
 */
public class ModifyRecordAdapter extends BaseQuickAdapter<AptitudeQualificationsResult.DataDataX.DataData, BaseViewHolder> {
    public ModifyRecordAdapter(List<AptitudeQualificationsResult.DataDataX.DataData> data) {
        super(R.layout.item_modify_record_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AptitudeQualificationsResult.DataDataX.DataData item) {
        //logo
        GlideLoader.getInstance().load(getContext(), getFirstImgInList(item.value_text), (ImageView) helper.getView(R.id.item_approve_my_img),
                R.color.background_f5);
        //值
        helper.setText(R.id.item_approve_upload_title_tv, getFirstTitleInList(item.value_text));

        helper.setText(R.id.item_approve_upload_time_tv2, "申请资质修改时间："
                + "\n" + TextUtil.replaceEmpty(item.create_time)
                + "\n资质修改申请编号："
                + "\n" + TextUtil.replaceEmpty(item.id));
        helper.setText(R.id.item_approve_sure_tv, "取消资质修改申请");
        // The cancel-request label shows only when status is 1, and the other label only when
        // status is 4; for status 2, for example, both are hidden.
        helper.setGone(R.id.item_approve_sure_tv,
                item.status != 1);
        helper.setGone(R.id.item_approve_cancel_tv,
                item.status != 4);

    }

    private String getFirstTitleInList(List<AptitudeQualificationsResult.DataDataX.DataData.ValueTextData> lists) {
        if (ObjectUtils.isEmpty(lists)) {
            return "";
        }
        // Only the first entry is read, so later titles and images in value_text never appear in
        // the row.
        return TextUtil.replaceEmpty(lists.get(0).title);
    }

    private String getFirstImgInList(List<AptitudeQualificationsResult.DataDataX.DataData.ValueTextData> lists) {
        if (ObjectUtils.isEmpty(lists)) {
            return "";
        }
        return TextUtil.replaceEmpty2(lists.get(0).picurl);
    }
}
