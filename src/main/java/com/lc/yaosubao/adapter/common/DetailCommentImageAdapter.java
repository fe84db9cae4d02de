/*
 * Shows at most three of a goods-detail comment's images, loaded with Glide. Tapping one opens
 * MedioPhoneActivity with the image list and the tapped index.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.MedioPhoneActivity;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.entity.VideoBannerItem;
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData;

import java.util.ArrayList;
import java.util.List;

public class DetailCommentImageAdapter extends EAdapter<GoodsDetailsData.CommentBean.ImagesBean, DetailCommentImageAdapter.ViewHolder> {
    public DetailCommentImageAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_detail_comment_image));
    }

    @Override
    public void bindView(@NonNull ViewHolder holder, int position) {
        Glide.with(activity)
                .load(list.get(position).pic_url)
                .into(holder.ivImg);
        // bannerList is built from the entire backing list, not only the cells shown, so the
        // viewer receives every image. With five images, tapping the third cell passes all five
        // and position 2.
        List<VideoBannerItem> bannerList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VideoBannerItem item = new VideoBannerItem();
            item.pic_url = list.get(i).pic_url;
            bannerList.add(item);
        }
        // The click captures this bind's position and list copy. Rebinding a recycled holder
        // replaces the listener.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MedioPhoneActivity.launchActivity(activity, bannerList, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView ivImg;

        public ViewHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the visible cells at three: five images show three, two show two, and an empty list
        // shows none.
        if (list.size()>=3){
            return 3;
        }else {
            return list.size();
        }
    }

}
