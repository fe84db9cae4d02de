/*
 * Builds bottom-sheet picker dialogs on top of the Android-PickerView wheel library and supplies
 * the fixed option lists they display. Each show method configures a builder with a custom layout
 * whose confirm button calls returnData(), so the library fires the select listener, which then
 * forwards the chosen index or value to the caller's callback. Cancel only dismisses, except in
 * the two range pickers, where it also reports a status-0 result. The current picker is kept in a
 * static field that the button handlers read at click time, so one picker of each kind is expected
 * on screen at once. Every dialog gets the same full-width, bottom-anchored window setup after
 * build() and before show().
 */
package com.lc.yaosubao.utils.picker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lc.yaosubao.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PickerViewTool {
    /**
     * Shared by showPickerView, showTwoTimePicker, showAgeRangePicker and showPickerView3; each
     * call replaces it, and the confirm and cancel handlers look it up only when clicked, so they
     * act on whichever picker was built last.
     */
    private static OptionsPickerView optionsPickerView;
    /**
     * Shared by onShowDatePickerView and showDatePicker in the same way; the hour-wheel listener
     * in showDatePicker also reads it on every change.
     */
    private static TimePickerView datePickerView;
    //底部选择开始
    private static Context mContext;

    /*选择时间1*/
    public static List<TimeDataItem> timeList() {
        // Index i holds the slot starting at hour i, 24 slots in all, so subList(startHour,
        // endHour) in showDatePicker keeps the slots starting at startHour up to endHour - 1; the
        // last slot is labelled as ending at 00:00, which showDatePicker treats as the next day's
        // midnight.
        List<TimeDataItem> dataList = new ArrayList<>();
        dataList.add(new TimeDataItem(0, "00:00-01:00"));
        dataList.add(new TimeDataItem(1, "01:00-02:00"));
        dataList.add(new TimeDataItem(2, "02:00-03:00"));
        dataList.add(new TimeDataItem(3, "03:00-04:00"));
        dataList.add(new TimeDataItem(4, "04:00-05:00"));
        dataList.add(new TimeDataItem(5, "05:00-06:00"));
        dataList.add(new TimeDataItem(6, "06:00-07:00"));

        dataList.add(new TimeDataItem(7, "07:00-08:00"));
        dataList.add(new TimeDataItem(8, "08:00-09:00"));
        dataList.add(new TimeDataItem(9, "09:00-10:00"));
        dataList.add(new TimeDataItem(10, "10:00-11:00"));
        dataList.add(new TimeDataItem(11, "11:00-12:00"));
        dataList.add(new TimeDataItem(12, "12:00-13:00"));
        dataList.add(new TimeDataItem(13, "13:00-14:00"));

        dataList.add(new TimeDataItem(14, "14:00-15:00"));
        dataList.add(new TimeDataItem(15, "15:00-16:00"));
        dataList.add(new TimeDataItem(16, "16:00-17:00"));
        dataList.add(new TimeDataItem(17, "17:00-18:00"));
        dataList.add(new TimeDataItem(18, "18:00-19:00"));
        dataList.add(new TimeDataItem(19, "19:00-20:00"));
        dataList.add(new TimeDataItem(20, "20:00-21:00"));
        dataList.add(new TimeDataItem(21, "21:00-22:00"));
        dataList.add(new TimeDataItem(22, "22:00-23:00"));
        dataList.add(new TimeDataItem(23, "23:00-00:00"));
        return dataList;
    }

    public static List<String> sexList() {
        List<String> dataList = new ArrayList<>();
        dataList.add("男");
        dataList.add("女");

        return dataList;
    }

    public static List<String> heightList() {
        List<String> dataList = new ArrayList<>();
        dataList.add("保密");
        // Yields "保密" followed by 140 through 249, 111 entries, so index n above 0 holds 139 + n.
        for (int i = 140; i < 250; i++) {
            dataList.add(String.valueOf(i));
        }
        return dataList;
    }

    public static List<String> weightList() {
        List<String> dataList = new ArrayList<>();
        dataList.add("保密");
        // Yields "保密" followed by 40 through 139, 101 entries, so index n above 0 holds 39 + n.
        for (int i = 40; i < 140; i++) {
            dataList.add(String.valueOf(i));
        }
        return dataList;
    }

    public static List<EmonationItem> emotionStatusList() {
        // The string ids "1" to "4" follow list order, so each id equals its index + 1.
        List<EmonationItem> dataList = new ArrayList<>();
        dataList.add(new EmonationItem("1","保密"));
        dataList.add(new EmonationItem("2","单身贵族"));
        dataList.add(new EmonationItem("3","热恋"));
        dataList.add(new EmonationItem("4","已婚"));
        return dataList;
    }

    public static List<EmonationItem> publickTypeList() {
        // As in emotionStatusList, ids run "1" to "4" and equal index + 1.
        List<EmonationItem> dataList = new ArrayList<>();
        dataList.add(new EmonationItem("1", "公开"));
        dataList.add(new EmonationItem("2", "私密"));
        dataList.add(new EmonationItem("3", "部分可见"));
        dataList.add(new EmonationItem("4", "不给谁看"));
        return dataList;
    }

    public static List<EmonationItem> payTimeList() {
        // Two entries whose ids "1" and "2" equal index + 1.
        List<EmonationItem> dataList = new ArrayList<>();
        dataList.add(new EmonationItem("1", "支付前"));
        dataList.add(new EmonationItem("2", "支付后"));
        return dataList;
    }

    public static List<EmonationItem> payTypeList() {
        // Two entries whose ids "1" and "2" equal index + 1.
        List<EmonationItem> dataList = new ArrayList<>();
        dataList.add(new EmonationItem("1", "均摊"));
        dataList.add(new EmonationItem("2", "自己请"));
        return dataList;
    }

    /*选择人群*/
    public static List<PickerDataItem> crowdList() {
        String[] crowd = {"不限", "男", "女"};
        List<PickerDataItem> dataItemList = new ArrayList<>();
        // Ids are the array positions as strings, so "0" is 不限 and each id equals its list index.
        for (int i = 0; i < crowd.length; i++) {
            dataItemList.add(new PickerDataItem(String.valueOf(i), crowd[i]));
        }

        return dataItemList;
    }

    public static List<PickerDataItem> distanceList() {
        List<PickerDataItem> dataItemList = new ArrayList<>();
        dataItemList.add(new PickerDataItem("0", "不限"));
        // Ids 1 to 10 carry labels "1km" to "10km"; with the entries on either side the list has
        // 12 items and each id equals its index.
        for (int i = 1; i < 11; i++) {
            dataItemList.add(new PickerDataItem(String.valueOf(i), i + "km"));
        }
        dataItemList.add(new PickerDataItem("11", "10km以上"));
        return dataItemList;
    }

    public static List<String> ageList() {
        List<String> datalist = new ArrayList<>();
        // Ages 1 to 100, so the value at index n is n + 1.
        for (int i = 1; i < 101; i++) {
            datalist.add(String.valueOf(i));
        }
        return datalist;
    }


    //以下为时间选择
    public static List<String> hourList() {
        List<String> options1Items = new ArrayList<>();
        // Runs 1 to 24, not 0 to 23, so index n shows hour n + 1, zero-padded below 10: index 0 is
        // "01时" and index 23 is "24时". showTwoTimePicker relies on this offset when it preselects
        // indexes 8 and 21.
        for (int i = 1; i < 25; i++) {
            if (i < 10) {
                options1Items.add("0" + i + "时");
            } else {
                options1Items.add(i + "时");
            }

        }
        return options1Items;
    }

    public static List<String> minuteList() {
        List<String> option2Items = new ArrayList<>();

        // Sixty entries, "00分" to "59分", so each index equals its minute value.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                option2Items.add("0" + i + "分");
            } else {
                option2Items.add(i + "分");
            }

        }
        return option2Items;
    }

    //以下为年龄选择
    public static List<String> ageRangeList1() {
        List<String> options1Items = new ArrayList<>();
        // Seven start ages, "18岁" to "24岁"; index 3 is "21岁", the default used by
        // showAgeRangePicker.
        for (int i = 18; i < 25; i++) {
            options1Items.add(i + "岁");

        }
        return options1Items;
    }

    public static List<String> ageRangeList2() {
        List<String> options1Items = new ArrayList<>();
        // Fifteen end ages, "25岁" to "39岁". With the open-ended entry appended below, the list
        // holds 16 items, and that entry sits at index 15, which showAgeRangePicker detects by
        // comparing against size() - 1.
        for (int i = 25; i < 40; i++) {
            options1Items.add(i + "岁");

        }
        options1Items.add("40岁以上");
        return options1Items;
    }

    public static String END_DATE = "2026-12-31";

    /**
     * Shows a single-column list of data with currentIndex preselected; on confirm the callback
     * receives the chosen index, the NORMAL type name and data.get(index). Only the NORMAL type
     * loads data into the wheel and forwards a selection, so any other PickerType gives an empty
     * wheel whose confirm reports nothing.
     */
    public static void showPickerView(Context context, List<IPickerViewData> data, PickerType pickerType, int
            currentIndex, OnItemViewClickCallBack callBack) {

        optionsPickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            switch (pickerType) {
                case NORMAL:
                    callBack.onItemViewClickCallBack(options1, PickerType.NORMAL.name(), data.get(options1));
                    break;
            }
        })
                .setLayoutRes(R.layout.dialog_picker_time_layout, v -> {
                    TextView tvTitle = (TextView) v.findViewById(R.id.dialog_time_title_tv);
                    TextView tvComplete = (TextView) v.findViewById(R.id.dialog_time_complete_tv);
                    TextView tvCancle = (TextView) v.findViewById(R.id.dialog_time_cancle_tv);
                    tvComplete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData() makes the library invoke the select listener with the
                            // current wheel indexes; this is how the confirm button delivers the
                            // choice to the callback.
                            optionsPickerView.returnData();
                            optionsPickerView.dismiss();
                        }
                    });
                    tvCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel closes the sheet without calling the callback.
                            optionsPickerView.dismiss();
                        }
                    });
                })
                .setDividerColor(context.getResources().getColor(R.color.line))
                .setTextColorCenter(context.getResources().getColor(R.color.text_black3))
                .setBgColor(context.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f).isDialog(true).build();
        // isDialog(true) on the builder makes the picker live in a dialog; when one exists, the
        // block below turns it into a full-width sheet pinned to the bottom.
        Dialog mDialog = optionsPickerView.getDialog();

        if (mDialog != null) {
            // The picker's container inside the dialog spans the full width and sits at the bottom
            // with its side margins cleared.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.horizontalMargin = 0;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Clearing the decor view padding lets the content reach the screen edges.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // This replaces the MATCH_PARENT width set above with the display width in pixels, so
            // the second assignment is the one applied.
            lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //宽度为屏幕宽度
            // Changes to lp take effect only once they are written back with setAttributes.
            dialogWindow.setAttributes(lp);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//添加动画
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }

        switch (pickerType) {
            case NORMAL:
                optionsPickerView.setPicker(data);
                break;
        }
        // The preselection runs after setPicker so that currentIndex refers to the items just
        // loaded.
        optionsPickerView.setSelectOptions(currentIndex);
        optionsPickerView.show();

    }

    /**
     * Shows a date wheel bounded by startDate and endDate and opened at selectDate. Field is the
     * six-flag year/month/day/hour/minute/second mask passed to setType. type both picks the title
     * and is echoed back as the callback's type, together with index 0 and the chosen Date.
     */
    public static void onShowDatePickerView(
            Context appContext, String startDate, String endDate,
            String type, String selectDate, boolean[] Field, OnItemViewClickCallBack callBack) {
        mContext = appContext;
        Calendar date = Calendar.getInstance();

        Calendar startCadender = Calendar.getInstance();
        Calendar endCadender = Calendar.getInstance();
        // An empty or null selectDate opens the wheel at the current moment.
        if (TextUtils.isEmpty(selectDate)) {
            date.setTime(new Date());
        } else {
            // Each date string is split on "-" and needs at least three numeric parts, or parsing
            // throws. Text after the day is cut to two characters, so for "yyyy-MM-dd HH:mm" the
            // part "dd HH:mm" becomes "dd". The month is reduced by one because Calendar months
            // start at 0. set(year, month, day) keeps the time of day from getInstance().
            String[] arrStartDate = selectDate.split("-");
            if (arrStartDate[2].length() > 2) {
                arrStartDate[2] = arrStartDate[2].substring(0, 2);
            }
            date.set(Integer.parseInt(arrStartDate[0]),
                    Integer.parseInt(arrStartDate[1]) - 1,
                    Integer.parseInt(arrStartDate[2]));
        }

        if (TextUtils.isEmpty(startDate)) {
            // With no start date the range opens at the fixed fallback date in this call, the
            // epoch date.
            startCadender.set(1970, 0, 1);
        } else {
            String[] arrStartDate = startDate.split("-");
            if (arrStartDate[2].length() > 2) {
                arrStartDate[2] = arrStartDate[2].substring(0, 2);
            }

            startCadender.set(Integer.parseInt(arrStartDate[0]),
                    Integer.parseInt(arrStartDate[1]) - 1,
                    Integer.parseInt(arrStartDate[2]));
        }

        if (TextUtils.isEmpty(endDate)) {
            // With no end date the range stops at now, so later dates cannot be picked.
            endCadender.setTime(new Date());
        } else {
            String[] arrStartDate = endDate.split("-");
            if (arrStartDate[2].length() > 2) {
                arrStartDate[2] = arrStartDate[2].substring(0, 2);
            }
            endCadender.set(Integer.parseInt(arrStartDate[0]),
                    Integer.parseInt(arrStartDate[1]) - 1,
                    Integer.parseInt(arrStartDate[2]));
        }


        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, (date2, v) -> {
            callBack.onItemViewClickCallBack(0, type, date2);
        });
        datePickerView = timePickerBuilder
                .setDate(date)
                .setRangDate(startCadender, endCadender)
                .setLayoutRes(R.layout.picker_dialog_datetime_layout, v -> {
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                    final TextView ivCancel = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                    TextView pickerTitleTv = (TextView) v.findViewById(R.id.picker_title_tv);
                    // type must be non-null because equals is called on it. "hhmm" and "hhmm_no"
                    // share a title, and any unrecognised type gets an empty title.
                    if (type.equals("birthday")) {
                        pickerTitleTv.setText("选择生日");
                    } else if (type.equals("hhmm")) {
                        pickerTitleTv.setText("选择时间");
                    } else if (type.equals("hhmm_no")) {
                        pickerTitleTv.setText("选择时间");
                    } else if (type.equals("time1")) {
                        pickerTitleTv.setText("心理咨询从业开始时间");
                    } else if (type.equals("time2")) {
                        pickerTitleTv.setText("心理咨询从业结束时间");
                    } else if (type.equals("time3")) {
                        pickerTitleTv.setText("婚姻家庭咨询从业开始时间");
                    } else if (type.equals("time4")) {
                        pickerTitleTv.setText("婚姻家庭咨询从业结束时间");
                    } else {
                        pickerTitleTv.setText("");
                    }

                    tvSubmit.setOnClickListener(v1 -> {
                        // Confirm fires the TimePickerBuilder listener above through returnData()
                        // before closing; cancel only closes.
                        datePickerView.returnData();
                        datePickerView.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> {
                        datePickerView.dismiss();
                    });
                }).setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))//设置选中项文字颜色
                .setBgColor(mContext.getResources().getColor(R.color.transparent))//底部背景颜色
                .setContentTextSize(15)
                .setType(Field)
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3.2f).isDialog(true).build();
        // Same full-width bottom-sheet window setup as in showPickerView.
        Dialog mDialog = datePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//添加动画
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        datePickerView.show();
    }

    //0-1小时
    public static void showDatePicker(Context context, String defaultDate, int startHour, int endHour, OnDatePickerSelectListener callbackListener) {
        // hourStr is a one-element array so the anonymous listeners below can replace the chosen
        // slot string. customLayout fills it, the hour wheel updates it, and onTimeSelect appends
        // it to the picked date.
        final String[] hourStr = {""};
        mContext = context;
        Calendar selectedDate = Calendar.getInstance();
        Calendar datecanlendar = Calendar.getInstance();

        // hour is the current hour of day and is reused later to preselect a slot. When it is
        // already at or past endHour, every slot ending by endHour is over, so the first
        // selectable day moves to tomorrow. The set(year, month, date) calls leave the time of day
        // as it was.
        int hour = selectedDate.get(Calendar.HOUR_OF_DAY);
        if (hour >= endHour) {
            selectedDate.add(Calendar.DATE, 1);
            selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        } else {
            selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        }
        // 结束时间
        if (!TextUtils.isEmpty(defaultDate)) {
            // defaultDate gives the last selectable day and must be exactly three numeric "-"
            // parts; unlike onShowDatePickerView, nothing after the day is trimmed. Without it,
            // start and end fall on the same day, so only one day is offered.
            String[] dateStr = defaultDate.split("-");
            datecanlendar.set(Integer.valueOf(dateStr[0]), Integer.valueOf(dateStr[1]) - 1, Integer.valueOf(dateStr[2]));
        } else {
            datecanlendar.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        }
        TimePickerBuilder timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Month and day are zero-padded by hand, so month 3 and day 7 become "03" and
                // "07". selectDateStr is the padded date, a space, then the slot string.
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);

                String month_str = "" + month;
                String day_str = "" + day;
                if (month > 9) {
                    month_str = month_str;
                } else {
                    month_str = "0" + month_str;
                }

                if (day > 9) {
                    day_str = day_str;
                } else {
                    day_str = "0" + day_str;
                }
                String selectDateStr = cal.get(Calendar.YEAR) + "-"+
                        month_str + "-" + day_str + " " + hourStr[0];
                // 时间段的结束时刻，用于判断是否已过期
                // A slot ending at 00:00 ends at midnight of the following day.
                Calendar endCal = (Calendar) cal.clone();
                // The expiry check relies on the slot string having the "HH:MM-HH:MM" shape of the
                // timeList labels. endsWith spots a slot ending at midnight, and substring(6, 11)
                // extracts the end time, so "15:00-16:00" yields "16:00".
                if (hourStr[0].endsWith("-00:00")) {
                    endCal.add(Calendar.DATE, 1);
                }
                // Locale.US keeps the formatted digits ASCII whatever the device locale, and %02d
                // pads month and day.
                String time = String.format(Locale.US, "%d-%02d-%02d %s", endCal.get(Calendar.YEAR),
                        endCal.get(Calendar.MONTH) + 1, endCal.get(Calendar.DAY_OF_MONTH), hourStr[0].substring(6,11));
                try {
                    // If the slot's end time is already past, the listener only logs and returns,
                    // so the caller is not notified; a slot still running counts as valid. A
                    // ParseException also skips the callback.
                    if (DateTimeUtils.getStringLongTime(time) < DateTimeUtils.getNowLongTime()) {
                        Log.e("onTimeSelect", "您选择的时间已过期，请重新选择");
                        return;
                    }
                    callbackListener.onSelect(selectDateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // The range runs from selectedDate to datecanlendar, and the wheel opens at selectedDate.
        // setType below shows only year, month and day; the hour comes from the separate slot
        // wheel.
        datePickerView = timePickerView.setDate(selectedDate).setRangDate(selectedDate, datecanlendar)
                .setLayoutRes(R.layout.picker_dialog_datetime_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView submit = (TextView) v.findViewById(R.id.dialog_datetime_complete_tv);
                        final TextView cancel = (TextView) v.findViewById(R.id.dialog_datetime_cancle_tv);
                        // my_hour_wheelview is an extra wheel in the custom layout, outside the
                        // library's own columns. Its value therefore travels through hourStr
                        // rather than the Date that onTimeSelect receives.
                        WheelView wheelView3 = (WheelView) v.findViewById(R.id.my_hour_wheelview);
                        wheelView3.setVisibility(View.VISIBLE);
                        wheelView3.setCyclic(false);
                        // subList requires 0 <= startHour <= endHour <= 24, or it throws; the
                        // visible slots start at hours startHour through endHour - 1.
                        final List<TimeDataItem> options3Items = timeList().subList(startHour, endHour);


                        // 设置默认选中的三级项目
                        int defaultItem = 0;
                        // Preselects the slot starting one hour after now, so at 14:xx the 15:00
                        // slot is chosen. If none matches, for example when hour + 1 falls outside
                        // the shown slots, the first shown slot stays selected.
                        for (int i = 0; i < options3Items.size(); i++) {
                            if (hour + 1 == options3Items.get(i).hour) {
                                defaultItem = i;
                                break;
                            }

                        }
                        // hourStr is seeded before any scrolling, so confirming without touching
                        // the hour wheel still yields a slot.
                        hourStr[0] = options3Items.get(defaultItem).toString();
                        wheelView3.setAdapter(new ArrayWheelAdapter<>(options3Items));//设置显示数据
                        wheelView3.setCurrentItem(defaultItem);//初始化时显示的数据
                        wheelView3.setTextSize(15);
                        wheelView3.setLineSpacingMultiplier((float) 3.2);


                        wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int index) {
                                hourStr[0] = options3Items.get(index).toString();
                                // Calling returnData() here fires onTimeSelect on every hour-wheel
                                // change. callbackListener can therefore be called several times
                                // before confirm, once for each unexpired slot the user lands on.
                                datePickerView.returnData();
                            }
                        });

                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePickerView.returnData();
                                datePickerView.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling callbackListener.
                                datePickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))//设置选中项文字颜色
                .setBgColor(mContext.getResources().getColor(R.color.transparent))//底部背景颜色
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.8f)
                .isDialog(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "").build();
        // Same bottom-sheet window setup as the other pickers.
        Dialog mDialog = datePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            datePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//添加动画
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        datePickerView.show();
    }

    /**
     * Shows a start time (hour and minute) and an end time (hour plus a custom minute wheel) and
     * reports them as a ChooseTimeData under type "choosetime".
     */
    public static void showTwoTimePicker(Context mContext, String title, String cancle, OnItemViewClickCallBack callBack) {
        // min holds the index of the fourth, custom minute wheel, because the library's select
        // listener reports only three columns. It starts at 0 to match setCurrentItem(0) below.
        int[] min = new int[]{0};
        PickerViewTool.mContext = mContext;
        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 and options3 index hourList and option2 indexes minuteList; the lists
                // are rebuilt on each call, so their contents match the wheels.
                String before2 = hourList().get(options1);
                String before3 = minuteList().get(option2);
                String after2 = hourList().get(options3);
                String after3 = minuteList().get(min[0]);
                // before and after keep the unit characters, as in "09时00分". start_time and
                // end_time swap 时 for ":" and drop 分, giving "09:00"; hour index 23 yields
                // "24:00".
                String before = before2 + before3;
                String beforhour = before2.replace("时", ":");
                String beforMin = before3.replace("分", "");
                String after = after2 + after3;
                String afterhour = after2.replace("时", ":");
                String afterMin = after3.replace("分", "");
                Log.e("开始时间", before);
                Log.e("结束时间", after);
                // The result is built with status argument 1, while the cancel handler below
                // builds one with the single argument 0, so callers of "choosetime" get a result
                // either way.
                ChooseTimeData timeData = new ChooseTimeData(before, after, 1);
                timeData.start_time = beforhour + beforMin;
                timeData.end_time = afterhour + afterMin;
                callBack.onItemViewClickCallBack(0, "choosetime", timeData);

            }
        })
                .setLayoutRes(R.layout.picker_dialog_two_time_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView tvTitle = (TextView) v.findViewById(R.id.picker_time_title_tv);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.picker_time_complete_tv);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.picker_time_cancle_tv);

                        // options4 is a fourth wheel outside the three managed by setNPicker, so
                        // it is filled, preselected and tracked by hand here.
                        WheelView minute = (WheelView) v.findViewById(R.id.options4);
                        minute.setVisibility(View.VISIBLE);
                        minute.setCyclic(true);


                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        }
                        if (!TextUtils.isEmpty(cancle)) {
                            ivCancel.setText(cancle);
                        }
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike showPickerView, cancel also reports a result, built with
                                // 0, before closing.
                                ChooseTimeData timeData = new ChooseTimeData(0);
                                callBack.onItemViewClickCallBack(0, "choosetime", timeData);
                                optionsPickerView.dismiss();
                            }
                        });


                        minute.setAdapter(new ArrayWheelAdapter<>(minuteList()));
                        minute.setTextSize(15);
                        minute.setLineSpacingMultiplier((float) 3.2);
                        minute.setCurrentItem(0);


                        // Only records the index; the end minute is read from min when confirm
                        // triggers onOptionsSelect.
                        minute.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(int index) {
                                min[0] = index;
                                Log.e("wheelView4", minuteList().get(index));
                            }
                        });


                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))//设置选中项文字颜色
                .setBgColor(mContext.getResources().getColor(R.color.transparent))//底部背景颜色
                .setOutSideCancelable(true)
                .setCyclic(true, true, true)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.2f).isDialog(true).build();
        Dialog mDialog = optionsPickerView.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //宽度为屏幕宽度
            dialogWindow.setAttributes(lp);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//添加动画
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        // Three independent columns: start hour, start minute, end hour. setSelectOptions(8, 0,
        // 21) opens at "09时", "00分" and "22时".
        optionsPickerView.setNPicker(hourList(), minuteList(), hourList());
        optionsPickerView.setSelectOptions(8, 0, 21);
        optionsPickerView.show();

    }

    /**
     * Shows a start-age column and an end-age column and reports type "age_range" with a
     * ChooseTimeData holding the numbers as strings; cancel reports one built with 0.
     */
    public static void showAgeRangePicker(Context mContext, String title, String cancle, OnItemViewClickCallBack callBack) {
        PickerViewTool.mContext = mContext;

        optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int start, int end, int option3, View v) {
                // start indexes ageRangeList1 (18–24) and end indexes ageRangeList2 (25 and up),
                // so every possible end age is above every start age.
                String startAge = ageRangeList1().get(start);
                String EndAge = ageRangeList2().get(end);
                Log.e("开始", startAge);
                Log.e("结束", EndAge);
                ChooseTimeData timeData = new ChooseTimeData();
                timeData.start = startAge.replace("岁", "");
                // The last entry loses its whole suffix, so "40岁以上" becomes "40"; the others lose
                // only 岁, so "25岁" becomes "25". startendStr keeps the full labels, as in
                // "21岁-25岁".
                if (end == ageRangeList2().size() - 1) {
                    Log.e("end-option2", EndAge);
                    timeData.end = EndAge.replace("岁以上", "");
                } else {
                    timeData.end = EndAge.replace("岁", "");
                }
                timeData.startendStr = startAge + "-" + EndAge;
                // Status 1 marks a confirmed range; the cancel handler passes 0 to the constructor
                // instead.
                timeData.statuts = 1;
                callBack.onItemViewClickCallBack(0, "age_range", timeData);

            }
        })
                .setLayoutRes(R.layout.picker_dialog_age_range_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView tvTitle = (TextView) v.findViewById(R.id.picker_age_title_tv);
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.picker_age_complete_tv);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.picker_age_cancle_tv);

                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        }
                        if (!TextUtils.isEmpty(cancle)) {
                            ivCancel.setText(cancle);
                        }
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChooseTimeData timeData = new ChooseTimeData(0);
                                callBack.onItemViewClickCallBack(0, "age_range", timeData);
                                optionsPickerView.dismiss();
                            }
                        });

                    }
                })
                .setDividerColor(mContext.getResources().getColor(R.color.picker_line_light))
                .setTextColorCenter(mContext.getResources().getColor(R.color.picker_text_black))//设置选中项文字颜色
                .setBgColor(mContext.getResources().getColor(R.color.transparent))//底部背景颜色
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.2f).isDialog(true).build();
        Dialog mDialog = optionsPickerView.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); //宽度为屏幕宽度
            dialogWindow.setAttributes(lp);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//添加动画
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        // Two independent columns with no third. The preselection opens at "21岁" and "25岁".
        optionsPickerView.setNPicker(ageRangeList1(), ageRangeList2(), null);
        optionsPickerView.setSelectOptions(3, 0);
        optionsPickerView.show();

    }


    /**
     * Works like showPickerView without the type switch: it always loads data and reports type
     * MAIN_GOODS with the chosen index and item.
     */
    public static void showPickerView3(Context context, List<IPickerViewData> data, String title, OnItemViewClickCallBack callBack) {
        optionsPickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            callBack.onItemViewClickCallBack(options1, PickerType.MAIN_GOODS.name(), data.get(options1));
        })
                .setLayoutRes(R.layout.dialog_picker_time_layout, v -> {
                    final TextView tvTitle = (TextView) v.findViewById(R.id.dialog_time_title_tv);
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.dialog_time_complete_tv);
                    final TextView ivCancel = (TextView) v.findViewById(R.id.dialog_time_cancle_tv);
                    tvSubmit.setOnClickListener(v12 -> {
                        // returnData() is skipped for an empty list, because the select listener
                        // would call data.get on it; the dialog still closes.
                        if (data.size() != 0) {
                            optionsPickerView.returnData();
                        }
                        optionsPickerView.dismiss();
                    });
                    ivCancel.setOnClickListener(v1 -> optionsPickerView.dismiss());
                })
                .setDividerColor(context.getResources().getColor(R.color.line_light))
                .setTextColorCenter(context.getResources().getColor(R.color.text_black))
                .setBgColor(context.getResources().getColor(R.color.transparent))
                .setOutSideCancelable(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3.2f).isDialog(true).build();
        // Same bottom-sheet window setup as the other pickers.
        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//添加动画
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        // Data is loaded after the dialog is styled, and no preselection is made here.
        optionsPickerView.setPicker(data);
        optionsPickerView.show();

    }
}
