/*
 * Full-screen pager over picture and video items. launchActivity copies the list into an ArrayList
 * extra with a start position; onCreate reads both back, clamps the position, feeds
 * VideoPhotoAdapter to a ViewPager2 and keeps an "n/total" counter in indexTv. The page-change
 * callback updates the counter on each swipe, and onCreate sets it once for the start page.
 */
package com.lc.yaosubao.activity.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.VideoPhotoAdapter;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.entity.VideoBannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of pictures and videos, paged sideways from the given position. Pictures
 * zoom and close on a tap; videos show their cover with a play mark (no playback here).
 */
public class MedioPhoneActivity extends BaseActivity {

    private static final String EXTRA_ITEMS = "items";
    private static final String EXTRA_POSITION = "position";

    public static void launchActivity(Context context, List<VideoBannerItem> list, int position) {
        // A null context or a null or empty list starts nothing.
        if (context == null || list == null || list.isEmpty()) return;
        // The list is copied into an ArrayList and put as a Serializable extra, so every item must
        // be serializable for the start to succeed.
        Intent intent = new Intent(context, MedioPhoneActivity.class)
                .putExtra(EXTRA_ITEMS, new ArrayList<>(list))
                .putExtra(EXTRA_POSITION, position);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private TextView indexTv;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        Object extra = getIntent().getSerializableExtra(EXTRA_ITEMS);
        // A missing extra, or one that is not a List, gives an empty list rather than a crash.
        final List<VideoBannerItem> items = extra instanceof List ? (List<VideoBannerItem>) extra : new ArrayList<>();
        // Clamps into range: with 5 items, 7 becomes 4 and -2 becomes 0; with no items, min gives
        // -1 or less and max turns it into 0.
        int position = Math.max(0, Math.min(items.size() - 1, getIntent().getIntExtra(EXTRA_POSITION, 0)));

        indexTv = findViewById(R.id.medio_index_tv);
        findViewById(R.id.medio_close_tv).setOnClickListener(v -> finish());
        ViewPager2 pager = findViewById(R.id.medio_view_pager);
        pager.setAdapter(new VideoPhotoAdapter(this, items));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                // Pages count from 0, so index 2 of 5 shows "3/5".
                indexTv.setText((index + 1) + "/" + items.size());
            }
        });
        // false jumps to the start page without a scroll animation.
        pager.setCurrentItem(position, false);
        // Sets the counter directly as well; with no items the text stays blank, since no page is
        // ever selected.
        indexTv.setText(items.isEmpty() ? "" : (position + 1) + "/" + items.size());
    }
}
