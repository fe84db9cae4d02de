/*
 * Binds each qualification entry to the approval row layout, driving the button look and label,
 * the status icon and the refusal box from the entry's status and refuse fields. Status 4 gets its
 * own button background and label, and every other status shows the red button with the edit
 * label. The validity and expiry lines are hidden when their source text is empty.
 */
package com.lc.yaosubao.adapter.basequick;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.ApproveInfoItem;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ApproveInfoListNewAdapter extends BaseQuickAdapter<ApproveInfoItem, BaseViewHolder> {

    public ApproveInfoListNewAdapter(List<ApproveInfoItem> approveList) {
        super(R.layout.item_approve_img_view,approveList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveInfoItem info) {
        TextView futimeTv = helper.getView(R.id.item_approve_upload_time_tv2);
        TextView timeTv = helper.getView(R.id.item_approve_upload_time_tv);
        TextView btnTv = helper.getView(R.id.item_approve_upload_tv);
        helper.setText(R.id.item_approve_upload_title_tv, TextUtil.replaceEmpty(info.name));

        GlideLoader.getInstance().load(getContext(), TextUtil.replaceEmpty(info.picurl), (ImageView) helper.getView(R.id.item_approve_my_img),R.color.background_f5);
        // The next line sets the background again by status, so this value is always replaced.
        btnTv.setBackgroundResource(R.drawable.gradient_btn_c25_red);


        btnTv.setBackgroundResource(info.status==4?R.drawable.a_bule_25:R.drawable.gradient_btn_c25_red);
        btnTv.setText(info.status==4?"审核中":"修改资质");

        timeTv.setVisibility(TextUtil.isNull(info.time)?View.GONE:View.VISIBLE);
        timeTv.setText("有效期:" + TextUtil.replaceEmpty(info.time));
        futimeTv.setVisibility(TextUtil.isNull(info.end_time)?View.GONE:View.VISIBLE);

        // A dash in end_time selects the plain expiry wording, otherwise the remaining-time
        // wording is used. The dash itself is removed from the number that is shown.
        String s = TextUtil.replaceEmptyNumValue(info.end_time).replace("-","");
        if(TextUtil.replaceEmpty2(info.end_time).contains("-")){
          futimeTv.setText("过期时间:" + s + "天");
        }else {
          futimeTv.setText("剩余过期时间:" + s+ "天");
        }

        helper.setImageResource(R.id.item_approve_timeout_img,getStatusResource(info.status));


        // The refusal box is gone whenever refuse is empty, so rows without a reason take no space
        // for it.
        helper.setGone(R.id.refuse_reason_views,TextUtil.isNull(info.refuse));
        helper.setText(R.id.tv_bohui,TextUtil.replaceEmpty(info.refuse));

    }

  /**
   * Maps status to its icon: 1, 3 and 4 each have their own icon, while 2 and any unlisted status
   * share the default icon.
   */
  private int getStatusResource(int status){
    switch (status){
      case 1:
        return R.mipmap.icon_time_out;
      default:
      case 2:
        return R.mipmap.icon_time_out3;
      case 4://审核中
        return R.mipmap.icon_time_out6;
      case 3:
        return R.mipmap.icon_time_out5;
    }

  }
}
