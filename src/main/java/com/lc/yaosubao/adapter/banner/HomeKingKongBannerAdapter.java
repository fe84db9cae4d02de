/*
 * Binds one page of the home screen's icon grid, where each page item holds six fixed slots, each
 * with an id, a cover image and a title. onCreateHolder inflates the page layout, and MyHolder
 * finds each slot's container, image and title once. onBindView fills only the slots whose id is
 * non-empty, and on a tap it sends that slot's id and title to the callback given through
 * setClickCallBack. Slots 2 to 6 are hidden when their id is empty, and slot 1 is never hidden by
 * this method.
 */
package com.lc.yaosubao.adapter.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.interfaces.OnKingKongBannerClickCallBack;
import com.lc.yaosubao.module_home.bean.HomeKingKongBannerItem;
import com.lc.yaosubao.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 金刚区
 */
public class HomeKingKongBannerAdapter extends BannerAdapter<HomeKingKongBannerItem, HomeKingKongBannerAdapter.MyHolder> {

    /**
     * Receives the id and title of a tapped slot. It is read at click time, so it must be set
     * before a page can be touched, because the listeners call it without a check.
     */
    private OnKingKongBannerClickCallBack clickCallBack;

    public HomeKingKongBannerAdapter(List<HomeKingKongBannerItem> datas) {
        super(datas);
    }

    /**
     * Can be set after binding, since the listeners look the field up only when tapped.
     */
    public void setClickCallBack(OnKingKongBannerClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page layout's root must be a LinearLayout, as both this cast and MyHolder's cast
        // require it.
        LinearLayout itemView = (LinearLayout) BannerUtils.getView(parent, R.layout.item_home_kingkong_banner_view);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindView(MyHolder holder, HomeKingKongBannerItem data, int position, int size) {
        // Titles go through replaceEmptyNumValue, the same normalizer the rush-bar adapter applies
        // to prices, while ids and covers go through replaceEmpty2.
        String id01 = TextUtil.replaceEmpty2(data.id01);
        String cover01 = TextUtil.replaceEmpty2(data.cover01);
        String title01 = TextUtil.replaceEmptyNumValue(data.title01);

        String id02 = TextUtil.replaceEmpty2(data.id02);
        String cover02 = TextUtil.replaceEmpty2(data.cover02);
        String title02 = TextUtil.replaceEmptyNumValue(data.title02);

        String id03 = TextUtil.replaceEmpty2(data.id03);
        String cover03 = TextUtil.replaceEmpty2(data.cover03);
        String title03 = TextUtil.replaceEmptyNumValue(data.title03);

        String id04 = TextUtil.replaceEmpty2(data.id04);
        String cover04 = TextUtil.replaceEmpty2(data.cover04);
        String title04 = TextUtil.replaceEmptyNumValue(data.title04);

        String id05 = TextUtil.replaceEmpty2(data.id05);
        String cover05 = TextUtil.replaceEmpty2(data.cover05);
        String title05 = TextUtil.replaceEmptyNumValue(data.title05);

        String id06 = TextUtil.replaceEmpty2(data.id06);
        String cover06 = TextUtil.replaceEmpty2(data.cover06);
        String title06 = TextUtil.replaceEmptyNumValue(data.title06);

        // Image, title and listener are written only when id01 is non-empty, and no visibility
        // change follows for slot 1.
        if (TextUtil.isNotNull(id01)) {
            //======== 金刚区1
            GlideLoader.getInstance().load(
                    holder.itemView.getContext(),
                    cover01,
                    holder.itemImage01,
                    R.mipmap.glide_180_180,
                    R.mipmap.glide_180_180
            );
            holder.itemTitleTv01.setText(title01);
            // The lambda captures this bind's local id and title, so a tap reports the values of
            // the page bound most recently to this holder.
            holder.itemKingKongView01.setOnClickListener((v) -> {
                //点击事件
                clickCallBack.onGoodsItemClick(id01, title01);
            });
        }

        if (TextUtil.isNotNull(id02)) {
            //======== 金刚区2
            GlideLoader.getInstance().load(
                    holder.itemView.getContext(),
                    cover02,
                    holder.itemImage02,
                    R.mipmap.glide_180_180,
                    R.mipmap.glide_180_180
            );
            holder.itemTitleTv02.setText(title02);
            holder.itemKingKongView02.setOnClickListener((v) -> {
                //点击事件
                clickCallBack.onGoodsItemClick(id02, title02);
            });
        }
        // Visibility is set outside the if, so it is updated on every bind. INVISIBLE keeps slots
        // 2 to 5 in place and blocks taps, so content left in a skipped slot is neither seen nor
        // clickable.
        holder.itemKingKongView02.setVisibility(TextUtil.isNotNull(id02) ? View.VISIBLE : View.INVISIBLE);

        if (TextUtil.isNotNull(id03)) {
            //======== 金刚区3
            GlideLoader.getInstance().load(
                    holder.itemView.getContext(),
                    cover03,
                    holder.itemImage03,
                    R.mipmap.glide_180_180,
                    R.mipmap.glide_180_180
            );
            holder.itemTitleTv03.setText(title03);
            holder.itemKingKongView03.setOnClickListener((v) -> {
                //点击事件
                clickCallBack.onGoodsItemClick(id03, title03);
            });
        }
        holder.itemKingKongView03.setVisibility(TextUtil.isNotNull(id03) ? View.VISIBLE : View.INVISIBLE);

        if (TextUtil.isNotNull(id04)) {
            //======== 金刚区4
            GlideLoader.getInstance().load(
                    holder.itemView.getContext(),
                    cover04,
                    holder.itemImage04,
                    R.mipmap.glide_180_180,
                    R.mipmap.glide_180_180
            );
            holder.itemTitleTv04.setText(title04);
            holder.itemKingKongView04.setOnClickListener((v) -> {
                //点击事件
                clickCallBack.onGoodsItemClick(id04, title04);
            });
        }
        holder.itemKingKongView04.setVisibility(TextUtil.isNotNull(id04) ? View.VISIBLE : View.INVISIBLE);

        if (TextUtil.isNotNull(id05)) {
            //======== 金刚区5
            GlideLoader.getInstance().load(
                    holder.itemView.getContext(),
                    cover05,
                    holder.itemImage05,
                    R.mipmap.glide_180_180,
                    R.mipmap.glide_180_180
            );
            holder.itemTitleTv05.setText(title05);
            holder.itemKingKongView05.setOnClickListener((v) -> {
                //点击事件
                clickCallBack.onGoodsItemClick(id05, title05);
            });
        }
        holder.itemKingKongView05.setVisibility(TextUtil.isNotNull(id05) ? View.VISIBLE : View.INVISIBLE);

        if (TextUtil.isNotNull(id06)) {
            //======== 金刚区6
            GlideLoader.getInstance().load(
                    holder.itemView.getContext(),
                    cover06,
                    holder.itemImage06,
                    R.mipmap.glide_180_180,
                    R.mipmap.glide_180_180
            );
            holder.itemTitleTv06.setText(title06);
            holder.itemKingKongView06.setOnClickListener((v) -> {
                //点击事件
                clickCallBack.onGoodsItemClick(id06, title06);
            });
        }
        // Slot 6 uses GONE rather than INVISIBLE, so a page with five entries gives the sixth
        // position no room at all.
        holder.itemKingKongView06.setVisibility(TextUtil.isNotNull(id06) ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the new page list to BannerAdapter.setDatas; each item must carry the six-slot fields
     * that onBindView reads.
     */
    public void setList(List<HomeKingKongBannerItem> bannerList) {
        setDatas(bannerList);
    }

    /**
     * Holds one page's six slot views, looked up once when the holder is built and reused on every
     * later bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public LinearLayout linearLayout;

        /**
         * findViewById infers these types from the fields, so in the layout each slot container
         * must be a LinearLayout, each image an ImageView and each title a TextView.
         */
        public LinearLayout itemKingKongView01;
        public ImageView    itemImage01;
        public TextView     itemTitleTv01;

        public LinearLayout itemKingKongView02;
        public ImageView    itemImage02;
        public TextView     itemTitleTv02;

        public LinearLayout itemKingKongView03;
        public ImageView    itemImage03;
        public TextView     itemTitleTv03;

        public LinearLayout itemKingKongView04;
        public ImageView    itemImage04;
        public TextView     itemTitleTv04;

        public LinearLayout itemKingKongView05;
        public ImageView    itemImage05;
        public TextView     itemTitleTv05;

        public LinearLayout itemKingKongView06;
        public ImageView    itemImage06;
        public TextView     itemTitleTv06;

        public MyHolder(View view) {
            super(view);
            this.linearLayout = (LinearLayout) view;

            //======== 金刚区01
            this.itemKingKongView01 = view.findViewById(R.id.item_kingkong_view01);
            // An id missing from the layout gives null here, which fails only later, when
            // onBindView writes to that view.
            this.itemImage01 = view.findViewById(R.id.item_kingkong_img01);
            this.itemTitleTv01 = view.findViewById(R.id.item_kingkong_tv01);

            //======== 金刚区02
            this.itemKingKongView02 = view.findViewById(R.id.item_kingkong_view02);
            this.itemImage02 = view.findViewById(R.id.item_kingkong_img02);
            this.itemTitleTv02 = view.findViewById(R.id.item_kingkong_tv02);

            //======== 金刚区03
            this.itemKingKongView03 = view.findViewById(R.id.item_kingkong_view03);
            this.itemImage03 = view.findViewById(R.id.item_kingkong_img03);
            this.itemTitleTv03 = view.findViewById(R.id.item_kingkong_tv03);

            //======== 金刚区04
            this.itemKingKongView04 = view.findViewById(R.id.item_kingkong_view04);
            this.itemImage04 = view.findViewById(R.id.item_kingkong_img04);
            this.itemTitleTv04 = view.findViewById(R.id.item_kingkong_tv04);

            //======== 金刚区05
            this.itemKingKongView05 = view.findViewById(R.id.item_kingkong_view05);
            this.itemImage05 = view.findViewById(R.id.item_kingkong_img05);
            this.itemTitleTv05 = view.findViewById(R.id.item_kingkong_tv05);

            //======== 金刚区06
            this.itemKingKongView06 = view.findViewById(R.id.item_kingkong_view06);
            this.itemImage06 = view.findViewById(R.id.item_kingkong_img06);
            this.itemTitleTv06 = view.findViewById(R.id.item_kingkong_tv06);
        }
    }
}
