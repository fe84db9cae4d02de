/*
 * Shows a list of guide items as full-size image pages in a view pager. Each page is a new
 * ImageView loaded from the item's picurl, added to the container and returned as the page key,
 * which is why isViewFromObject can compare the view with the key directly. setNewInstance swaps
 * the list and notifies the pager.
 */
package com.lc.yaosubao.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.GuideItem;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ImagePager extends PagerAdapter {
    private List<GuideItem> bannerList;

    public ImagePager(List<GuideItem> mBannerList) {
        this.bannerList = mBannerList;
    }

    public void setNewInstance(List<GuideItem> bean) {
        this.bannerList = bean;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The list must not be null, since the page count is read straight from it.
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView mImageView = new ImageView(container.getContext());
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The URL goes through TextUtil.replaceEmpty2 first, and the same transparent drawable
        // fills both resource arguments of the loader.
        GlideLoader.getInstance().load(container.getContext(), TextUtil.replaceEmpty2(bannerList.get(position).picurl), mImageView, R.mipmap.transparent_bg, R.mipmap.transparent_bg);
        container.addView(mImageView);
        return mImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
