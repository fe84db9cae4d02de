/*
 * Renders each qualification entry as a row with a title, an image, and upload and expiry details,
 * choosing one of two looks by whether the entry's value is empty. With no value, the row shows a
 * blue button, hides both time lines and loads the examples image. Otherwise it loads the value,
 * shows a red button and fills the validity and expiry lines. In that case the expiry icon and
 * wording are picked from the overdue code.
 */
package com.lc.yaosubao.adapter.basequick;

import android.util.Log;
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

public class ApproveInfoListAdapter extends BaseQuickAdapter<ApproveInfoItem, BaseViewHolder> {

    public ApproveInfoListAdapter(List<ApproveInfoItem> approveList) {
        super(R.layout.item_approve_img_view,approveList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveInfoItem info) {
        TextView futimeTv = helper.getView(R.id.item_approve_upload_time_tv2);
        TextView timeTv = helper.getView(R.id.item_approve_upload_time_tv);
        TextView btnTv = helper.getView(R.id.item_approve_upload_tv);
        helper.setText(R.id.item_approve_upload_title_tv, info.name);
        ImageView img = helper.getView(R.id.item_approve_timeout_img);
        // An empty value selects the not-yet-filled look.
        if (TextUtil.isNull(info.value)) {
            btnTv.setBackgroundResource(R.drawable.gradient_btn_c25_blue);
            timeTv.setVisibility(View.GONE);
            futimeTv.setVisibility(View.GONE);
            img.setImageResource(R.mipmap.icon_time_out4);
            // value is already known to be empty in this branch, so the ternary always resolves to
            // examples.
            GlideLoader.getInstance().load(getContext(), TextUtil.isNull(info.value)?info.examples:info.value, (ImageView) helper.getView(R.id.item_approve_my_img),R.color.background_f5);
        } else {
            // value is known to be non-empty here, so the ternary always resolves to value and
            // upload_price is never chosen.
            GlideLoader.getInstance().load(getContext(), TextUtil.isNull(info.value)?info.upload_price:info.value, (ImageView) helper.getView(R.id.item_approve_my_img),R.color.background_f5);
            btnTv.setBackgroundResource(R.drawable.gradient_btn_c25_red);
            if (!TextUtil.isNull(info.times)) {
                timeTv.setVisibility(View.VISIBLE);
                timeTv.setText("有效期:" + info.times);
            } else {
                timeTv.setVisibility(View.GONE);
            }

            if (!TextUtil.isNull(info.endtime)) {
                if(info.endtime.contains(".")) {
                    // Cuts the expiry text at its first dot, so 12.5 becomes 12, and writes it
                    // back into the item so later binds of the same item see the trimmed text.
                    String trimmed = info.endtime.substring(0, info.endtime.indexOf("."));
                    Log.e("a", trimmed);
                    info.endtime=trimmed;
                }
                futimeTv.setVisibility(View.VISIBLE);
            } else {
                futimeTv.setVisibility(View.GONE);
            }
            // Codes 1 and 3 use the remaining-time wording with different icons, and 2 uses the
            // expired wording. Any other code clears the icon and the expiry text.
            if (info.be_overdue == 1) {
                img.setImageResource(R.mipmap.icon_time_out);
                futimeTv.setText("剩余过期时间:" + info.endtime + "天");
            } else if (info.be_overdue == 2) {
                img.setImageResource(R.mipmap.icon_time_out3);
                futimeTv.setText("已过期过期:" + info.endtime + "天");
            } else if (info.be_overdue == 3) {
                img.setImageResource(R.mipmap.icon_time_out2);
                futimeTv.setText("剩余过期时间:" + info.endtime + "天");
            } else {
                img.setImageDrawable(null);
                futimeTv.setText("");
            }
        }

    }
}
