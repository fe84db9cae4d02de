/*
 * Shows a comment's images as thumbnails loaded with Glide. Tapping one opens MedioPhoneActivity
 * with every image in the list and the tapped index.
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
import com.lc.yaosubao.bean.CommentListBean;
import com.lc.yaosubao.entity.VideoBannerItem;

import java.util.ArrayList;
import java.util.List;

public class CommentListImageAdapter extends EAdapter<CommentListBean.DataBeanX.DataBean.ImagesBean, CommentListImageAdapter.ViewHolder> {

    public CommentListImageAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    @Override
    public CommentListImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentListImageAdapter.ViewHolder(uiUtil.loadView(R.layout.item_detail_comment_image));
    }

    @Override
    public void bindView(@NonNull CommentListImageAdapter.ViewHolder holder, int position) {
        Glide.with(activity)
                .load(list.get(position).getPic_url())
                .into(holder.ivImg);
        // The whole list is copied into VideoBannerItem objects, carrying only pic_url, on each
        // bind. So every thumbnail's click hands over the complete set: with three images, tapping
        // the second passes all three and position 1.
        List<VideoBannerItem> bannerList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VideoBannerItem item = new VideoBannerItem();
            item.pic_url = list.get(i).getPic_url();
            bannerList.add(item);
        }
        // The listener captures this bind's position and bannerList. A recycled holder replaces it
        // on its next bind.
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
}
