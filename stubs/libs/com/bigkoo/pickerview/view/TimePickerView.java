// Stand-in for PickerView (com.bigkoo.pickerview.view.TimePickerView): year/month/day/hour/minute/
// second wheels (shown per setType) kept inside the range; returnData() reports the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private int monthMin = 1;
    private int dayMin = 1;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1);
        }
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31);
        }
        startYear = start.get(Calendar.YEAR);
        startMonth = start.get(Calendar.MONTH) + 1;
        startDay = start.get(Calendar.DAY_OF_MONTH);
        endYear = end.get(Calendar.YEAR);
        endMonth = end.get(Calendar.MONTH) + 1;
        endDay = end.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i]);
            style(wheels[i]);
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
            wheels[i].setLabel(label);
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[0].setOnItemSelectedListener(i -> setYmd(startYear + i, currentMonth(), currentDay()));
        wheels[1].setOnItemSelectedListener(i -> setYmd(currentYear(), monthMin + i, currentDay()));
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // A default date outside the range starts the wheels at the range's first date.
        setDate(date.before(start) || date.after(end) ? start : date);
    }

    private int currentYear() {
        return startYear + wheels[0].getCurrentItem();
    }

    private int currentMonth() {
        return monthMin + wheels[1].getCurrentItem();
    }

    private int currentDay() {
        return dayMin + wheels[2].getCurrentItem();
    }

    /** Rebuilds the month and day wheels for y/m, clamping everything to the range. */
    private void setYmd(int y, int m, int d) {
        y = Math.max(startYear, Math.min(endYear, y));
        wheels[0].setAdapter(new NumericWheelAdapter(startYear, endYear));
        wheels[0].setCurrentItem(y - startYear);
        monthMin = y == startYear ? startMonth : 1;
        int monthMax = y == endYear ? endMonth : 12;
        m = Math.max(monthMin, Math.min(monthMax, m));
        wheels[1].setAdapter(new NumericWheelAdapter(monthMin, monthMax));
        wheels[1].setCurrentItem(m - monthMin);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        dayMin = (y == startYear && m == startMonth) ? startDay : 1;
        int dayMax = (y == endYear && m == endMonth) ? endDay : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        d = Math.max(dayMin, Math.min(dayMax, d));
        wheels[2].setAdapter(new NumericWheelAdapter(dayMin, dayMax));
        wheels[2].setCurrentItem(d - dayMin);
    }

    public void setDate(Calendar date) {
        setYmd(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(currentYear(), currentMonth() - 1, currentDay(), wheels[3].getCurrentItem(),
                wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
