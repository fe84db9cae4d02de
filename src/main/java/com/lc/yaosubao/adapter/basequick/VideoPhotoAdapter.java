/*
 * Shows a gallery in which each row is either a video player or a zoomable photo, chosen by
 * whether video_url is present. The context passed in is kept for image loading. For photos it is
 * also cast to BaseActivity so that a tap closes the screen, so the context must be a
 * BaseActivity.
 */
package com.lc.yaosubao.adapter.basequick;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.entity.VideoBannerItem;
import com.lc.yaosubao.utils.TextUtil;
import com.lc.yaosubao.views.MyJzvdStd;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoAdapter extends BaseQuickAdapter<VideoBannerItem, BaseViewHolder> {

    private Context context;

    public VideoPhotoAdapter(Context context, List<VideoBannerItem> data) {
        super(R.layout.item_video_photo_view,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBannerItem item) {
        PhotoView photoView = helper.getView(R.id.item_photoView);
        MyJzvdStd mJzvdStd = helper.getView(R.id.item_jzvdStd_video);

        // Each branch sets both views' visibility, because a recycled row may have shown the other
        // kind of media.
        if(!TextUtil.isNull(item.video_url)){// 视频
            photoView.setVisibility(View.GONE);
            mJzvdStd.setVisibility(View.VISIBLE);

            // TOOL_BAR_EXIST is static, so this assignment changes it for every MyJzvdStd, not
            // just the one in this row.
            MyJzvdStd.TOOL_BAR_EXIST = false;
            mJzvdStd.setUp(item.video_url, "", 0);
            // The snapshot goes into the player's poster image, so a frame is visible before
            // playback starts.
            GlideLoader.getInstance().load(context , item.video_snapshot, mJzvdStd.posterImageView);
        }else {// 图片
            photoView.setVisibility(View.VISIBLE);
            mJzvdStd.setVisibility(View.GONE);
            GlideLoader.getInstance().load(context,item.pic_url,photoView);
            // A new tap listener is set on each bind and replaces the previous one.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    ((BaseActivity)context).finish();
                }
            });
        }
    }
}
