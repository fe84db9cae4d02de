/*
 * Serves a fixed list of fragments and matching titles to a view pager and remembers which
 * fragment is currently shown. With the resume-only-current behavior, only the fragment in the
 * primary position reaches the resumed state while the others stay started. setPrimaryItem records
 * that fragment so callers can reach it through getCurrentFragment.
 */
package com.lc.yaosubao.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] strings;
    private Fragment fragment;
    private Context context;

    public BaseFragmentAdapter(Context mContext, FragmentManager fm, List<Fragment> mFragments, String[] strings) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = mFragments;
        // strings needs an entry for every fragment index, or getPageTitle throws for the extra
        // pages.
        this.strings = strings;
        this.context = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        Log.e("第几个", "    " + position);
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return strings[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated each time the pager sets its primary page; getCurrentFragment returns null until
        // this has run once.
        fragment = (Fragment) object;
    }

    public Fragment getCurrentFragment() {
        return fragment;
    }
}
