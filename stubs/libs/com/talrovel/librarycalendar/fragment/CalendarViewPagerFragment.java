// Stand-in for librarycalendar's CalendarViewPagerFragment: a ViewPager of month pages
// (CalendarViewFragment) that opens at year/month; swiping or pre/next month/year changes the page and
// tells the host (parent fragment or activity) through OnPageChangeListener.
package com.talrovel.librarycalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talrovel.librarycalendar.data.QiandaoModel;

import java.util.ArrayList;

public class CalendarViewPagerFragment extends Fragment {

    public interface OnPageChangeListener {
        void onPageChange(int year, int month);
    }

    /** Pages span 100 years either side of the first month shown. */
    private static final int SPAN = 1200;

    private static final String SINGLE = "choice_model_single";
    private static final String SIGN_TEXT = "sign_text";
    private static final String YEAR = "year";
    private static final String MONTH = "month";
    private static final String MODELS = "models";

    private ViewPager viewPager;
    private int baseYear;
    private int baseMonth;

    /** month is 1-based; isChoiceModelSingle makes a tap clear the other selected days. */
    public static CalendarViewPagerFragment newInstance(boolean isChoiceModelSingle, String signText, int year, int month,
                                                        ArrayList<QiandaoModel> models) {
        CalendarViewPagerFragment f = new CalendarViewPagerFragment();
        Bundle args = new Bundle();
        args.putBoolean(SINGLE, isChoiceModelSingle);
        args.putString(SIGN_TEXT, signText);
        args.putInt(YEAR, year);
        args.putInt(MONTH, month);
        args.putSerializable(MODELS, models == null ? new ArrayList<QiandaoModel>() : models);
        f.setArguments(args);
        return f;
    }

    private int yearAt(int position) {
        int index = baseYear * 12 + (baseMonth - 1) + (position - SPAN);
        return Math.floorDiv(index, 12);
    }

    private int monthAt(int position) {
        int index = baseYear * 12 + (baseMonth - 1) + (position - SPAN);
        return Math.floorMod(index, 12) + 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean single = args.getBoolean(SINGLE);
        String signText = args.getString(SIGN_TEXT, "");
        baseYear = args.getInt(YEAR);
        baseMonth = Math.max(1, Math.min(12, args.getInt(MONTH)));
        ArrayList<QiandaoModel> models = (ArrayList<QiandaoModel>) args.getSerializable(MODELS);

        viewPager = new ViewPager(requireContext());
        viewPager.setId(View.generateViewId());
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return CalendarViewFragment.newInstance(yearAt(position), monthAt(position), single, signText,
                        models, baseYear, baseMonth);
            }

            @Override
            public int getCount() {
                return SPAN * 2 + 1;
            }
        });
        viewPager.setCurrentItem(SPAN, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                OnPageChangeListener l = host();
                if (l != null) {
                    l.onPageChange(yearAt(position), monthAt(position));
                }
            }
        });
        return viewPager;
    }

    private OnPageChangeListener host() {
        for (Fragment f = getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f instanceof OnPageChangeListener) {
                return (OnPageChangeListener) f;
            }
        }
        return getActivity() instanceof OnPageChangeListener ? (OnPageChangeListener) getActivity() : null;
    }

    private void move(int months) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int target = Math.max(0, Math.min(viewPager.getAdapter().getCount() - 1, viewPager.getCurrentItem() + months));
        viewPager.setCurrentItem(target, Math.abs(months) == 1);
    }

    public void preMonth() {
        move(-1);
    }

    public void nextMonth() {
        move(1);
    }

    public void preYear() {
        move(-12);
    }

    public void nextYear() {
        move(12);
    }
}
