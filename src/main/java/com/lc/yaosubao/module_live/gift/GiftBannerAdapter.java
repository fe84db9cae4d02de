/*
 * Shows gift pages in a banner, where each page is a List<LiveGiftData> rendered as a four-column
 * grid. onCreateHolder builds the grid RecyclerView once per page holder. onBindView gives that
 * grid a fresh GiftListAdapter, whose click handler updates the selection and reports the tapped
 * gift through the OnGiftCallBack.
 */
package com.lc.yaosubao.module_live.gift;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lc.yaosubao.R;
import com.lc.yaosubao.module_live.dialog.LiveGiftDialog;
import com.lc.yaosubao.module_live.entity.LiveGiftData;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 描述：礼物分类适配
 */
public class GiftBannerAdapter extends BannerAdapter<List<LiveGiftData>, GiftBannerAdapter.ClassifyHolder> {
    private Context context;
    /**
     * Last gift tapped on any page; it is overwritten on every click.
     */
    private LiveGiftData giftItem;
    private LiveGiftDialog.OnGiftCallBack callBack;
    List<List<LiveGiftData>> lists;

    public GiftBannerAdapter(Context context, List<List<LiveGiftData>> lists, LiveGiftDialog.OnGiftCallBack callBack) {
        super(lists);
        this.context = context;
        this.callBack = callBack;
        this.lists = lists;
    }

    @Override
    public ClassifyHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView giftList = (RecyclerView) BannerUtils.getView(parent, R.layout.item_classify_banner_view);
        giftList.setLayoutManager(new GridLayoutManager(context, 4));
        // Spacing is given in dp and converted to pixels; the true flag also spaces the outer
        // edges of the 4-column grid.
        int spacing = 6;
        giftList.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(spacing), true));
        return new ClassifyHolder(giftList);
    }

    @Override
    public void onBindView(ClassifyHolder holder, List<LiveGiftData> data, int position, int size) {
        // A new list adapter is created on every bind, so the click listener below always works on
        // the data of the page just bound.
        GiftListAdapter listAdapter = new GiftListAdapter(data);
        holder.recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                giftItem = listAdapter.getItem(position);
                // Clears isSelected on every other item of this page by comparing ids; items on
                // other pages keep their flag.
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    if (giftItem.id != listAdapter.getItem(i).id) {
                        listAdapter.getItem(i).isSelected = false;
                    }
                }
                giftItem.isSelected = true;
                Log.e("选择礼物", giftItem.title + "--->" + giftItem.isSelected + "pos->" + position);
                listAdapter.notifyDataSetChanged();
                // Rebinding the banner replaces each page's list adapter, but the selection
                // survives because isSelected lives on the shared LiveGiftData objects.
                notifyDataSetChanged();
                callBack.onGiftCallBack(giftItem);
            }
        });
    }

    public class ClassifyHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public ClassifyHolder(View view) {
            super(view);
            // The holder's root view is the RecyclerView itself, matching the cast in
            // onCreateHolder.
            this.recyclerView = (RecyclerView) view;
        }
    }

}
