/*
 * Shows banner pages that each hold one or two images taken from a single `HomeBannerDoubleItem`.
 * `onBindView` normalizes the item's fields through `TextUtil.replaceEmpty2`, loads the first
 * image and forwards its taps to the click callback. The second image is loaded, wired and shown
 * only when `id02` is non-empty. `setClickCallBack` must run before any tap, because the listeners
 * call the callback without a null check.
 */
package com.lc.yaosubao.adapter.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.interfaces.OnHomeBannerClickCallBack;
import com.lc.yaosubao.module_home.bean.HomeBannerDoubleItem;
import com.lc.yaosubao.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class GoodsDetailBannerAdapter extends BannerAdapter<HomeBannerDoubleItem, GoodsDetailBannerAdapter.HomeBannerHolder> {

    /**
     * Shared by all pages. Each click listener reads it when tapped, not when bound.
     */
    private OnHomeBannerClickCallBack clickCallBack;

    public GoodsDetailBannerAdapter(List<HomeBannerDoubleItem> list) {
        super(list);
    }

    /**
     * Swaps the whole data set and redraws every page.
     */
    public void setList(List<HomeBannerDoubleItem> bannerList) {
        setDatas(bannerList);
        notifyDataSetChanged();
    }

    public void setClickCallBack(OnHomeBannerClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a `LinearLayout`, or this cast fails.
        LinearLayout linearLayout = (LinearLayout) BannerUtils.getView(parent, R.layout.item_home_banner_view);
        return new HomeBannerHolder(linearLayout);
    }

    @Override
    public void onBindView(HomeBannerHolder viewHolder, HomeBannerDoubleItem itemBean, int position, int size) {
        // The locals are captured by the click lambdas, so a tap reports the values from this bind
        // until the page is bound again.
        String id01 = TextUtil.replaceEmpty2(itemBean.id);
        String link_id01 = TextUtil.replaceEmpty2(itemBean.goods_id);
        String link01 = TextUtil.replaceEmpty2(itemBean.link);
        String cover01 = TextUtil.replaceEmpty2(itemBean.cover);
        int type01 = itemBean.type;

        String id02 = TextUtil.replaceEmpty2(itemBean.id02);
        String link_id02 = TextUtil.replaceEmpty2(itemBean.goods_id02);
        String link02 = TextUtil.replaceEmpty2(itemBean.link02);
        String cover02 = TextUtil.replaceEmpty2(itemBean.cover02);
        int type02 = itemBean.type02;

        // The same default drawable serves as placeholder and as error image.
        GlideLoader.getInstance().load(viewHolder.itemView.getContext(),
                cover01, viewHolder.itemImage01, R.mipmap.banner_default, R.mipmap.banner_default);
        viewHolder.itemImage01.setOnClickListener(view -> {
            clickCallBack.onGoodsItemClick(type01, id01, link_id01, link01);
        });

        // An empty `id02` means the page has a single image, so the second image is neither loaded
        // nor given a new listener.
        if (TextUtil.isNotNull(id02)) {
            GlideLoader.getInstance().load(viewHolder.itemView.getContext(),
                    cover02, viewHolder.itemImage02, R.mipmap.banner_default, R.mipmap.banner_default);
            viewHolder.itemImage02.setOnClickListener(view -> {
                clickCallBack.onGoodsItemClick(type02, id02, link_id02, link02);
            });
        }

        // Visibility is set on every bind, outside the check, so a recycled page that had a second
        // image hides it when the new item lacks one.
        viewHolder.itemImage02.setVisibility(TextUtil.isNotNull(id02) ? View.VISIBLE : View.GONE);
    }

    /**
     * Inner (non-static) class that caches the two image views, so binding does not repeat
     * `findViewById`.
     */
    public class HomeBannerHolder extends RecyclerView.ViewHolder {

        public LinearLayout linearLayout;
        public ImageView itemImage01;
        public ImageView itemImage02;

        public HomeBannerHolder(View view) {
            super(view);
            linearLayout = (LinearLayout) view;
            itemImage01 = view.findViewById(R.id.item_home_banner_img1);
            itemImage02 = view.findViewById(R.id.item_home_banner_img2);
        }
    }
}
