/*
 * Fills a calendar grid with one cell per CalendarDate in the list it is given. getView reuses
 * recycled cell views through a ViewHolder stored in each view's tag, and picks one of three
 * looks. Dates outside the current month show a plain background and no text. Signed-in dates show
 * the selected background, the day number and an amount. Other dates show only the day number.
 */
package com.talrovel.librarycalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talrovel.librarycalendar.R;
import com.talrovel.librarycalendar.data.CalendarDate;

import java.util.List;

public class CalendarGridViewAdapter extends BaseAdapter {

    /**
     * Kept as passed in, not copied, so getListData hands back the same list the grid draws from.
     */
    private final List<CalendarDate> mListData;
    private String signText;

    /**
     * Stores the text and calls notifyDataSetChanged so the grid redraws; cells read each date's
     * own getSignText, not this field.
     */
    public void setmSelect(String signText) {
        this.signText = signText;
        notifyDataSetChanged();
    }

    public String getSignText() {
        return signText;
    }

    public CalendarGridViewAdapter(List<CalendarDate> listData) {
        this.mListData = listData;
    }

    public List<CalendarDate> getListData() {
        return mListData;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarDate info = mListData.get(position);
        ViewHolder holder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // ViewHolder is attached as the tag for later reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_calendar, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_day.setText(String.valueOf(info.getSolar().solarDay));
        holder.tv_select_day.setText(String.valueOf(info.getSolar().solarDay));
        // Out-of-month dates keep their place in the grid but hide every text view.
        if (!mListData.get(position).isInThisMonth()) {
            holder.ll_main.setBackgroundResource(R.drawable.calendar_select_nor);
            holder.tv_day.setVisibility(View.GONE);
            holder.tv_select_day.setVisibility(View.GONE);
            holder.tv_select_money.setVisibility(View.GONE);
        } else {
            if (info.isSignin()) {
                holder.ll_main.setBackgroundResource(R.drawable.calendar_select_sel);
                holder.tv_day.setVisibility(View.GONE);
                holder.tv_select_day.setVisibility(View.VISIBLE);
                holder.tv_select_money.setVisibility(View.VISIBLE);
                // The amount is the yen sign followed by the date's sign text, so a sign text of
                // "5" shows "¥5".
                String moneyText = "\u00a5" + info.getSignText();
                holder.tv_select_money.setText(moneyText);
            } else {
                holder.ll_main.setBackgroundResource(R.drawable.calendar_select_nor);
                holder.tv_day.setVisibility(View.VISIBLE);
                holder.tv_select_day.setVisibility(View.GONE);
                holder.tv_select_money.setVisibility(View.GONE);
                // Cleared because a recycled view may still hold the amount from a signed-in cell.
                holder.tv_select_money.setText("");
            }
        }
        return convertView;
    }

    /**
     * Looks up the four child views once per inflated cell so rebinding skips findViewById.
     */
    public static class ViewHolder {
        private final View ll_main;
        private final TextView tv_day;
        private final TextView tv_select_day;
        private final TextView tv_select_money;

        public ViewHolder(View itemView) {
            ll_main = itemView.findViewById(R.id.ll_main);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_select_day = itemView.findViewById(R.id.tv_select_day);
            tv_select_money = itemView.findViewById(R.id.tv_select_money);
        }
    }
}
