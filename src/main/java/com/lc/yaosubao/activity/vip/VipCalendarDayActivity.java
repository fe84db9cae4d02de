/*
 * Shows one month of member-calendar prices in a swipeable calendar fragment and fetches again
 * whenever the shown month changes. onCreate reads the year and month extras, derives the date
 * string for dayPost, and sends the request. Each successful response turns the returned day
 * entries into QiandaoModel objects and replaces the calendar fragment with a new one for the
 * current year and month. Paging inside the fragment reports back through onPageChange, which
 * updates the header and triggers the next fetch. The arrow buttons only forward to the fragment.
 */
package com.lc.yaosubao.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.talrovel.librarycalendar.controller.MyGridView;
import com.talrovel.librarycalendar.data.CalendarDate;
import com.talrovel.librarycalendar.data.QiandaoModel;
import com.talrovel.librarycalendar.fragment.CalendarViewFragment;
import com.talrovel.librarycalendar.fragment.CalendarViewPagerFragment;
import com.lc.yaosubao.R;
import com.lc.yaosubao.api.VipCalendarDayPost;
import com.lc.yaosubao.base.BaseActivityNew;
import com.lc.yaosubao.entity.VipCalendarItem;
import com.lc.yaosubao.httpresult.VipCalendarDayResult;
import com.lc.yaosubao.utils.Y;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VipCalendarDayActivity extends BaseActivityNew implements CalendarViewPagerFragment.OnPageChangeListener,
        CalendarViewFragment.OnDateClickListener, CalendarViewFragment.OnDateCancelListener, CalendarViewFragment.OnDateChangeListener {
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.btn_year_last)
    ImageView btnYearLast;
    @BindView(R.id.btn_year_next)
    ImageView btnYearNext;
    @BindView(R.id.btn_month_next)
    ImageView btnMonthNext;
    @BindView(R.id.btn_month_last)
    ImageView btnMonthLast;
    private CalendarViewPagerFragment myCalendar; //CalendarViewPageFragment 用于适配ViewPage滑动的日历
    /**
     * The year and month being shown, with the month counted from 1. They are set from the extras
     * in initFragment and updated in onPageChange.
     */
    private int year;
    private int month;
    /**
     * Date string sent in the request's day field: today for the current month, otherwise the
     * first day of the shown month.
     */
    private String dataNow;
    private String signText;
    /**
     * Price entries for the loaded month, rebuilt on each successful response and handed to the
     * next fragment instance.
     */
    private ArrayList<QiandaoModel> qiandaoModels;

    /**
     * 月会员 日历
     */
    private final VipCalendarDayPost dayPost = new VipCalendarDayPost(new AsyCallBack<VipCalendarDayResult>() {
        @Override
        public void onSuccess(String toast, int type, VipCalendarDayResult t) throws Exception {
            super.onSuccess(toast, type, t);
            if (t.code == 200) {
                List<VipCalendarItem> listBeans = t.data.data;
                // A fresh list is made each time, so the fragment built below gets only this
                // response's entries, or an empty list when there are none.
                qiandaoModels = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(listBeans)) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        VipCalendarItem item = listBeans.get(i);
                        QiandaoModel qiandaoModel = new QiandaoModel(item.day, item.price);
                        qiandaoModels.add(qiandaoModel);
                    }
                }
                // Only a 200 response rebuilds the calendar; any other code leaves the current
                // fragment in place.
                initRili();
            }
        }
    });

    public static void actionStart(Context context, String year, String month) {
        Intent intent = new Intent(context, VipCalendarDayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_calendar_day);
        setTitleBackground(R.color.transparent);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        // This must come before the setText calls, because it is what fills year and month from
        // the intent extras.
        initFragment();
        tvYear.setText(String.valueOf(year));
        tvMonth.setText(String.valueOf(month));
        // These handlers do nothing until the first response has created myCalendar.
        btnYearLast.setOnClickListener(v -> preYear());
        btnYearNext.setOnClickListener(v -> nextYear());
        btnMonthLast.setOnClickListener(v -> preMonth());
        btnMonthNext.setOnClickListener(v -> nextMonth());
    }


    private void initFragment() {
        Date date = new Date();
        int nowYear = Y.getInt(Y.getYear(date));//获取当年
        int nowMonth = Y.getInt(Y.getMonth(date));//获取当月
        year = Y.getInt(getIntent().getStringExtra("year"));
        month = Y.getInt(getIntent().getStringExtra("month"));
        // Example: opened for the current month, dataNow comes from today's date; opened for month
        // 3 of another year, it comes from the first of that March.
        if (year == nowYear && month == nowMonth) {
            dataNow = Y.getData(date);
        } else {
            // Date(int, int, int) takes the year minus 1900 and a 0-based month
            dataNow = Y.getData(new Date(year - 1900, month - 1, 1));
        }
        // The request is sent from here, so initData is left with nothing to do.
        getData();
    }

    private void initRili() {
        signText = "";//不需要文字
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each response builds a new fragment with the current year, month and prices; the first
        // argument switches on today's mark, per the trailing note.
        myCalendar = CalendarViewPagerFragment.newInstance(true, signText, year, month, qiandaoModels); //通过工厂类实例化Fragment 是否显示今日
        fragmentTransaction.replace(R.id.fl_content, myCalendar);
        // commitAllowingStateLoss lets the replace go ahead even when the response arrives after
        // the activity has saved its state, but that change can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initData() {

    }

    /**
     * 获取日期
     */
    private void getData() {
        // day must be set before execute so that the request carries the shown month.
        dayPost.day = dataNow;
        dayPost.execute();
    }


    @Override
    public void onDateClick(CalendarDate date, MyGridView gridView) {
    }

    @Override
    public void onDateCancel(CalendarDate date) {

    }

    @Override
    public void onPageChange(int year, int month) {//滑动月变化
        tvYear.setText(String.valueOf(year));
        tvMonth.setText(String.valueOf(month));
        // The fetch is skipped when the reported year and month equal the ones already loaded.
        if (year != this.year || month != this.month) {
            this.year = year;
            this.month = month;
            // Example: paging to year 2024, month 3 builds Date(124, 2, 1), which is 1 March 2024.
            dataNow = Y.getData(new Date(year - 1900, month - 1, 1));
            getData();
        }
    }

    @Override
    public void onDateChange(MyGridView view, int year, int month) {
    }


    /**
     * myCalendar is null until the first successful response installs the fragment, hence the
     * check.
     */
    private void preMonth() {
        if (myCalendar != null) {
            myCalendar.preMonth();
        }
    }


    private void nextMonth() {
        if (myCalendar != null) {
            myCalendar.nextMonth();
        }
    }


    private void preYear() {
        if (myCalendar != null) {
            myCalendar.preYear();
        }
    }

    private void nextYear() {
        if (myCalendar != null) {
            myCalendar.nextYear();
        }
    }
}
