// Stand-in for librarycalendar's CalendarViewFragment: one month as a week-day header and a 7-column
// MyGridView (Sunday first) filled through CalendarGridViewAdapter; days that match a QiandaoModel are
// marked with its text. Clicks go to the hosting fragment or activity through the listeners below.
package com.talrovel.librarycalendar.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrovel.librarycalendar.adapter.CalendarGridViewAdapter;
import com.talrovel.librarycalendar.controller.MyGridView;
import com.talrovel.librarycalendar.data.CalendarDate;
import com.talrovel.librarycalendar.data.QiandaoModel;
import com.talrovel.librarycalendar.data.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarViewFragment extends Fragment {

    public interface OnDateClickListener {
        void onDateClick(CalendarDate calendarDate, MyGridView gridView);
    }

    public interface OnDateCancelListener {
        void onDateCancel(CalendarDate calendarDate);
    }

    public interface OnDateChangeListener {
        void onDateChange(MyGridView view, int year, int month);
    }

    private static final String YEAR = "year";
    private static final String MONTH = "month";
    private static final String SINGLE = "choice_model_single";
    private static final String SIGN_TEXT = "sign_text";
    private static final String MODELS = "models";
    private static final String DEFAULT_YEAR = "default_year";
    private static final String DEFAULT_MONTH = "default_month";

    /** month is 1-based; bare-number days in models count for defaultYear-defaultMonth only. */
    public static CalendarViewFragment newInstance(int year, int month, boolean isChoiceModelSingle, String signText,
                                                   ArrayList<QiandaoModel> models, int defaultYear, int defaultMonth) {
        CalendarViewFragment f = new CalendarViewFragment();
        Bundle args = new Bundle();
        args.putInt(YEAR, year);
        args.putInt(MONTH, month);
        args.putBoolean(SINGLE, isChoiceModelSingle);
        args.putString(SIGN_TEXT, signText);
        args.putSerializable(MODELS, models == null ? new ArrayList<QiandaoModel>() : models);
        args.putInt(DEFAULT_YEAR, defaultYear);
        args.putInt(DEFAULT_MONTH, defaultMonth);
        f.setArguments(args);
        return f;
    }

    /** The cells of a month, whole weeks from Sunday to Saturday. */
    public static List<CalendarDate> monthDates(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (int) Math.ceil((lead + days) / 7.0) * 7;
        c.add(Calendar.DAY_OF_MONTH, -lead);
        List<CalendarDate> list = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            Solar s = new Solar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            list.add(new CalendarDate(s.solarMonth == month && s.solarYear == year, false, s));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private <T> T host(Class<T> type) {
        for (Fragment f = getParentFragment(); f != null; f = f.getParentFragment()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return type.isInstance(getActivity()) ? type.cast(getActivity()) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int year = args.getInt(YEAR);
        int month = args.getInt(MONTH);
        boolean single = args.getBoolean(SINGLE);
        String signText = args.getString(SIGN_TEXT, "");
        ArrayList<QiandaoModel> models = (ArrayList<QiandaoModel>) args.getSerializable(MODELS);
        int defaultYear = args.getInt(DEFAULT_YEAR);
        int defaultMonth = args.getInt(DEFAULT_MONTH);

        List<CalendarDate> dates = monthDates(year, month);
        for (CalendarDate date : dates) {
            if (!date.isInThisMonth() || models == null) {
                continue;
            }
            Solar s = date.getSolar();
            for (QiandaoModel m : models) {
                if (m.isFor(s.solarYear, s.solarMonth, s.solarDay, defaultYear, defaultMonth)) {
                    date.setSignin(true);
                    String text = m.getText();
                    date.setSignText(text == null || text.isEmpty() ? signText : text);
                    break;
                }
            }
        }

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout week = new LinearLayout(requireContext());
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(requireContext());
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setTextSize(13);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
            week.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(week, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        MyGridView grid = new MyGridView(requireContext());
        grid.setNumColumns(7);
        grid.setStretchMode(MyGridView.STRETCH_COLUMN_WIDTH);
        CalendarGridViewAdapter adapter = new CalendarGridViewAdapter(dates);
        adapter.setmSelect(signText);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            CalendarDate date = dates.get(position);
            if (!date.isInThisMonth()) {
                return;
            }
            if (date.isSelect()) {
                date.setIsSelect(false);
                OnDateCancelListener l = host(OnDateCancelListener.class);
                if (l != null) {
                    l.onDateCancel(date);
                }
            } else {
                if (single) {
                    for (CalendarDate other : dates) {
                        other.setIsSelect(false);
                    }
                }
                date.setIsSelect(true);
                OnDateClickListener l = host(OnDateClickListener.class);
                if (l != null) {
                    l.onDateClick(date, grid);
                }
            }
            adapter.notifyDataSetChanged();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        OnDateChangeListener change = host(OnDateChangeListener.class);
        if (change != null) {
            change.onDateChange(grid, year, month);
        }
        return root;
    }
}
