/*
 * Lists group-buy entries for the item_pin_more_dialog rows. Each row shows the shop avatar and
 * name, how many people are still missing, a running PinCountDown on leftTime, and a button that
 * passes the row position to onItemClickedListener. The active countdown is kept as a tag on the
 * leftTime view. That way, a holder that is rebound for another entry can reach and cancel its
 * previous timer before a new one starts.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.PinListMoreBean;
import com.lc.yaosubao.utils.PinCountDown;

import java.util.List;

public class PinMoreDialogAdapter extends EAdapter<PinListMoreBean.DataBean, PinMoreDialogAdapter.ViewHolder> {

    public PinMoreDialogAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_pin_more_dialog));
    }

    /**
     * Builds the missing-count sentence and colours only the number red. The span starts at index
     * 2, right after the two-character prefix, and ends at num.length() + 2. For num "12",
     * characters 2 and 3 are coloured.
     */
    private SpannableString setNum(String num) {
        SpannableString spannableString = new SpannableString("还差" + num + "人成团");
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#e82c2c"));
        spannableString.setSpan(span1, 2, num.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void bindView(ViewHolder holder, final int position) {
        holder.shopAvatar.setImageURI(list.get(position).getAvatar());
        holder.shopName.setText(list.get(position).getShop_name());
        // Concatenating with "" turns the left count into the String that setNum needs.
        holder.personNum.setText(setNum("" + list.get(position).getLeft_num()));
        // The remaining time is multiplied by 1000 before it reaches PinCountDown, so 90 becomes
        // 90000. A new countdown is started on every bind, replacing the one this holder had.
        Object old = holder.leftTime.getTag(R.id.left_time);
        // The tag is keyed by R.id.left_time. Cancelling here stops an old timer from writing into
        // the same TextView after the holder moves to another entry.
        if (old instanceof PinCountDown) {
            ((PinCountDown) old).cancel();
        }
        // Because of the L suffix the product is computed as a long, so a large number of seconds
        // cannot wrap around an int before it reaches PinCountDown.
        PinCountDown countDown = new PinCountDown(holder.leftTime, list.get(position).getLeft_time() * 1000L);
        holder.leftTime.setTag(R.id.left_time, countDown);
        countDown.start();

        // The click reports the position captured when this row was bound. The null check lets the
        // adapter run when no listener has been set.
        holder.goPinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected SimpleDraweeView shopAvatar;
        protected TextView shopName;
        protected TextView personNum;
        protected TextView leftTime;
        protected TextView goPinBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            shopAvatar = (SimpleDraweeView) itemView.findViewById(R.id.shop_avatar);
            shopName = (TextView) itemView.findViewById(R.id.shop_name);
            personNum = (TextView) itemView.findViewById(R.id.person_num);
            leftTime = (TextView) itemView.findViewById(R.id.left_time);
            goPinBtn = (TextView) itemView.findViewById(R.id.go_pin_btn);
        }
    }

}
