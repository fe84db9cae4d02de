/*
 * Binds one page of the home screen's rush-bar banner, where each page item holds seven fixed
 * product slots, each with an id and a cover image and, from slot 2 on, a price. onCreateHolder
 * inflates the page layout, and MyHolder looks up every slot's views once. onBindView then fills
 * each slot from the item: it loads covers with GlideLoader, formats prices with MoneyUtils, and
 * wires each slot's tap to send that slot's id to the callback given through setClickCallBack.
 * Slots 2 to 7 are hidden when their id is empty, while slot 1 is always left shown.
 */
package com.lc.yaosubao.adapter.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.HomeExplosiveProductRushBarBannerItem;
import com.lc.yaosubao.interfaces.OnExplosiveProductRushBarClickCallBack;
import com.lc.yaosubao.utils.MoneyUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 爆款商品抢购条
 * 7个商品
 */
public class HomeExplosiveProductRushBarBannerAdapter extends BannerAdapter<HomeExplosiveProductRushBarBannerItem, HomeExplosiveProductRushBarBannerAdapter.MyHolder> {

    /**
     * Receives the id of a tapped slot. It is read when the tap happens, not at bind time, so it
     * must be set before the user can touch a page, because the listeners call it without a check.
     */
    private OnExplosiveProductRushBarClickCallBack clickCallBack;

    public HomeExplosiveProductRushBarBannerAdapter(List<HomeExplosiveProductRushBarBannerItem> datas) {
        super(datas);
    }

    /**
     * Can be called after pages are already bound, since every listener reads the field at click
     * time rather than capturing it.
     */
    public void setClickCallBack(OnExplosiveProductRushBarClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public MyHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page layout's root must be a LinearLayout, because this cast and the one in MyHolder
        // throw ClassCastException otherwise.
        LinearLayout itemView = (LinearLayout) BannerUtils.getView(parent, R.layout.item_home_explosive_product_rush_bar_banner_view);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindView(MyHolder holder, HomeExplosiveProductRushBarBannerItem data, int position, int size) {
        // All fields are normalized first and kept in locals, so each click lambda captures this
        // bind's id string rather than the item object. Ids and covers go through replaceEmpty2,
        // and prices through replaceEmptyNumValue before MoneyUtils.getYMoney formats them.
        String id01 = TextUtil.replaceEmpty2(data.id01);
        String cover01 = TextUtil.replaceEmpty2(data.cover01);

        String id02 = TextUtil.replaceEmpty2(data.id02);
        String cover02 = TextUtil.replaceEmpty2(data.cover02);
        String price02 = TextUtil.replaceEmptyNumValue(data.price02);

        String id03 = TextUtil.replaceEmpty2(data.id03);
        String cover03 = TextUtil.replaceEmpty2(data.cover03);
        String price03 = TextUtil.replaceEmptyNumValue(data.price03);

        String id04 = TextUtil.replaceEmpty2(data.id04);
        String cover04 = TextUtil.replaceEmpty2(data.cover04);
        String price04 = TextUtil.replaceEmptyNumValue(data.price04);

        String id05 = TextUtil.replaceEmpty2(data.id05);
        String cover05 = TextUtil.replaceEmpty2(data.cover05);
        String price05 = TextUtil.replaceEmptyNumValue(data.price05);

        String id06 = TextUtil.replaceEmpty2(data.id06);
        String cover06 = TextUtil.replaceEmpty2(data.cover06);
        String price06 = TextUtil.replaceEmptyNumValue(data.price06);

        String id07 = TextUtil.replaceEmpty2(data.id07);
        String cover07 = TextUtil.replaceEmpty2(data.cover07);
        String price07 = TextUtil.replaceEmptyNumValue(data.price07);

        //======== 商品1
        GlideLoader.getInstance().load(
                holder.itemView.getContext(),
                cover01,
                holder.goodsImage01,
                R.mipmap.glide_180_180,
                R.mipmap.glide_180_180
        );
        // Slot 1 has no price view and no visibility toggle, so it stays shown and clickable even
        // when id01 is empty, and then passes whatever replaceEmpty2 returned for the missing id.
        holder.item_goods_view01.setOnClickListener((v) -> {
            //商品1
            clickCallBack.onGoodsItemClick(id01);
        });

        //======== 商品2
        GlideLoader.getInstance().load(
                holder.itemView.getContext(),
                cover02,
                holder.goodsImage02,
                R.mipmap.glide_180_180,
                R.mipmap.glide_180_180
        );
        holder.item_banner_price_tv02.setText(MoneyUtils.getYMoney(price02));
        // The listener is replaced on every bind, so a recycled holder never reports a product id
        // from the page it showed before.
        holder.item_goods_view02.setOnClickListener((v) -> {
            //商品2
            clickCallBack.onGoodsItemClick(id02);
        });
        // An empty id makes slots 2 to 5 INVISIBLE, which keeps their space so the other slots do
        // not move, and an invisible view gets no taps, so the listener above cannot fire for it.
        holder.item_goods_view02.setVisibility(TextUtil.isNotNull(id02) ? View.VISIBLE : View.INVISIBLE);

        //======== 商品3
        GlideLoader.getInstance().load(
                holder.itemView.getContext(),
                cover03,
                holder.goodsImage03,
                R.mipmap.glide_180_180,
                R.mipmap.glide_180_180
        );
        holder.item_banner_price_tv03.setText(MoneyUtils.getYMoney(price03));
        holder.item_goods_view03.setOnClickListener((v) -> {
            //商品3
            clickCallBack.onGoodsItemClick(id03);
        });
        holder.item_goods_view03.setVisibility(TextUtil.isNotNull(id03) ? View.VISIBLE : View.INVISIBLE);

        //======== 商品4
        GlideLoader.getInstance().load(
                holder.itemView.getContext(),
                cover04,
                holder.goodsImage04,
                R.mipmap.glide_180_180,
                R.mipmap.glide_180_180
        );
        holder.item_banner_price_tv04.setText(MoneyUtils.getYMoney(price04));
        holder.item_goods_view04.setOnClickListener((v) -> {
            //商品4
            clickCallBack.onGoodsItemClick(id04);
        });
        holder.item_goods_view04.setVisibility(TextUtil.isNotNull(id04) ? View.VISIBLE : View.INVISIBLE);

        //======== 商品5
        GlideLoader.getInstance().load(
                holder.itemView.getContext(),
                cover05,
                holder.goodsImage05,
                R.mipmap.glide_180_180,
                R.mipmap.glide_180_180
        );
        holder.item_banner_price_tv05.setText(MoneyUtils.getYMoney(price05));
        holder.item_goods_view05.setOnClickListener((v) -> {
            //商品5
            clickCallBack.onGoodsItemClick(id05);
        });
        holder.item_goods_view05.setVisibility(TextUtil.isNotNull(id05) ? View.VISIBLE : View.INVISIBLE);

        //======== 商品6
        GlideLoader.getInstance().load(
                holder.itemView.getContext(),
                cover06,
                holder.goodsImage06,
                R.mipmap.glide_180_180,
                R.mipmap.glide_180_180
        );
        holder.item_banner_price_tv06.setText(MoneyUtils.getYMoney(price06));
        holder.item_goods_view06.setOnClickListener((v) -> {
            //商品6
            clickCallBack.onGoodsItemClick(id06);
        });
        // Slots 6 and 7 use GONE instead, so they take no room in the layout; a page with ids 01
        // to 05 set and 06 and 07 empty leaves no space for the last two.
        holder.item_goods_view06.setVisibility(TextUtil.isNotNull(id06) ? View.VISIBLE : View.GONE);

        //======== 商品7
        GlideLoader.getInstance().load(
                holder.itemView.getContext(),
                cover07,
                holder.goodsImage07,
                R.mipmap.glide_180_180,
                R.mipmap.glide_180_180
        );
        holder.item_banner_price_tv07.setText(MoneyUtils.getYMoney(price07));
        holder.item_goods_view07.setOnClickListener((v) -> {
            //商品7
            clickCallBack.onGoodsItemClick(id07);
        });
        // Visibility is set on every bind, so a holder reused for a page that does have a seventh
        // product shows slot 7 again.
        holder.item_goods_view07.setVisibility(TextUtil.isNotNull(id07) ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands the new page list to BannerAdapter.setDatas; each item must carry the seven-slot
     * fields that onBindView reads.
     */
    public void setList(List<HomeExplosiveProductRushBarBannerItem> bannerList) {
        setDatas(bannerList);
    }

    /**
     * Caches one page's slot views so that binding does no lookups. It is an inner class, so each
     * holder keeps a reference to its adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public LinearLayout linearLayout;

        /**
         * Slot 1's container is a CardView, while slots 2 to 7 are LinearLayouts. findViewById
         * infers the field type, so the layout must use these exact view types, or the assignment
         * throws ClassCastException.
         */
        public CardView item_goods_view01;
        public ImageView           goodsImage01;


        public LinearLayout item_goods_view02;
        public ImageView           goodsImage02;
        public TextView item_banner_price_tv02;


        public LinearLayout item_goods_view03;
        public ImageView           goodsImage03;
        public TextView item_banner_price_tv03;


        public LinearLayout item_goods_view04;
        public ImageView           goodsImage04;
        public TextView item_banner_price_tv04;


        public LinearLayout item_goods_view05;
        public ImageView           goodsImage05;
        public TextView item_banner_price_tv05;


        public LinearLayout item_goods_view06;
        public ImageView            goodsImage06;
        public TextView item_banner_price_tv06;


        public LinearLayout item_goods_view07;
        public ImageView            goodsImage07;
        public TextView item_banner_price_tv07;


        public MyHolder(View view) {
            super(view);
            this.linearLayout = (LinearLayout) view;

            //======== 商品1
            this.item_goods_view01 = view.findViewById(R.id.item_goods_view01);
            // findViewById returns null for an id missing from the layout, and that null would
            // only surface as a NullPointerException once onBindView touches the slot.
            this.goodsImage01 = view.findViewById(R.id.goodsImage01);

            //======== 商品2
            this.item_goods_view02 = view.findViewById(R.id.item_goods_view02);
            this.goodsImage02 = view.findViewById(R.id.goodsImage02);
            this.item_banner_price_tv02 = view.findViewById(R.id.item_banner_price_tv02);

            //======== 商品3
            this.item_goods_view03 = view.findViewById(R.id.item_goods_view03);
            this.goodsImage03 = view.findViewById(R.id.goodsImage03);
            this.item_banner_price_tv03 = view.findViewById(R.id.item_banner_price_tv03);

            //======== 商品4
            this.item_goods_view04 = view.findViewById(R.id.item_goods_view04);
            this.goodsImage04 = view.findViewById(R.id.goodsImage04);
            this.item_banner_price_tv04 = view.findViewById(R.id.item_banner_price_tv04);

            //======== 商品5
            this.item_goods_view05 = view.findViewById(R.id.item_goods_view05);
            this.goodsImage05 = view.findViewById(R.id.goodsImage05);
            this.item_banner_price_tv05 = view.findViewById(R.id.item_banner_price_tv05);

            //======== 商品6
            this.item_goods_view06 = view.findViewById(R.id.item_goods_view06);
            this.goodsImage06 = view.findViewById(R.id.goodsImage06);
            this.item_banner_price_tv06 = view.findViewById(R.id.item_banner_price_tv06);

            //======== 商品7
            this.item_goods_view07 = view.findViewById(R.id.item_goods_view07);
            this.goodsImage07 = view.findViewById(R.id.goodsImage07);
            this.item_banner_price_tv07 = view.findViewById(R.id.item_banner_price_tv07);

        }
    }
}
