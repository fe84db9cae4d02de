/*
 * Static helpers for mall goods that turn numeric and string codes (prescription, activity, sales
 * type, zy_type) into flags and drawable ids, build label text, open detail screens with the goods
 * id as the "goods_id" extra, and check a proposed purchase quantity. Most methods are pure
 * lookups. The exception is setCoverImage, which reads a cover URL from preferences and keeps it
 * in one static field shared by every caller. checkCount shows a toast for the first rule a
 * quantity breaks. The order adapters call it before they accept a plus or minus step.
 */
package com.lc.yaosubao.module_mall.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.GoodsEvaluate;
import com.lc.yaosubao.bean.RetailTextBean;
import com.lc.yaosubao.module_mall.bean.GoodsDetailsData;
import com.lc.yaosubao.module_mall.dialog.DetailsOfGoodsDialog;
import com.lc.yaosubao.module_mall.ui.DiscountPackageDetailsActivity;
import com.lc.yaosubao.module_mall.ui.GoodsDetailActivity;
import com.lc.yaosubao.utils.EventMainModel;
import com.lc.yaosubao.utils.TextUtil;

public class GoodsUtil {

    /**
     * Cover URL cache shared across all calls. It is reloaded from preferences only while
     * TextUtil.isNull still holds for it, so once a value is loaded it stays for the life of the
     * process.
     */
    private static String coverUrl = "";

    public static void setTitleAndResource(Context context, TextView goodsTitle, String title, int prescription, boolean isLandscape) {
        goodsTitle.setText(title);
        // getLeftResource returns 0 for non-OTC goods, so only prescription 1 gets an icon
        // resource here.
        TextUtil.setTextImg(context, goodsTitle, 0, getLeftResource(prescription, isLandscape), 0.0F);
    }

    public static void setTitleMoreLineAndResource(Context context, TextView goodsTitle, String title, int prescription, boolean isLandscape) {
        goodsTitle.setText(title);
        // The multi-line variant also passes the title to setTextImg2, besides setting it on the
        // view.
        TextUtil.setTextImg2(context, goodsTitle, title, getLeftResource(prescription, isLandscape));
    }

    /**
     * 是否是非处方药
     *
     * @param prescription 1 不是处方药
     */
    public static int getLeftResource(int prescription, boolean isLandscape) {
        // Prescription 1 with isLandscape true gives otc_icon_small, and with false gives
        // otc_icon; any other prescription value gives 0.
        return isOTC(prescription) ? isLandscape ? R.drawable.otc_icon_small : R.drawable.otc_icon : 0;
    }

    public static int getLeftResource(int prescription) {
        // Same result as the two-argument overload with isLandscape false.
        return isOTC(prescription) ? R.drawable.otc_icon : 0;
    }

    /**
     * 获取商品的标签，只有普通商品才有标签
     */
    public static int getGoodsSaleTypeTagImage(int type, int activity) {
        int saleTypeTagImage = 0;
        // Only activity 1 passes. For example, activity 5 with type 1 returns 0, not the red tag.
        if (!isNormalGoods(activity)) {
            return saleTypeTagImage;
        }
        // Type 1 maps to the red tag, 2 to green and 3 to orange; any other type leaves the result
        // at 0.
        switch (type) {
            case 1:
                saleTypeTagImage = R.mipmap.goods_red_tag;
                break;
            case 2:
                saleTypeTagImage = R.mipmap.goods_green_tag;
                break;
            case 3:
                saleTypeTagImage = R.mipmap.goods_orange_tag;
                break;
        }
        return saleTypeTagImage;
    }

    /**
     * 是否是组合和单方
     *
     * @param zyType 1-煎剂袋 2-组合包
     */
    public static boolean isTMCGoods(String zyType) {
        // The null check comes before equals, so a null zy_type returns false instead of throwing;
        // "3" also returns false.
        return TextUtil.isNotNull(zyType) && (zyType.equals("1") || zyType.equals("2"));
    }

    /**
     * 是否是煎剂袋
     */
    public static boolean isTMCSlices(String zyType) {
        return TextUtil.isNotNull(zyType) && zyType.equals("1");
    }

    public static String getStringTagByZyType(String zyType) {
        // The newline between characters stacks the label vertically. Any zy_type other than "1",
        // including null, gets the second label.
        return isTMCSlices(zyType) ? "中\n药\n饮\n片" : "配\n方\n颗\n粒";
    }

    /**
     * 是否是组合商品
     */
    public static boolean isTMCCombo(String zyType) {
        return TextUtil.isNotNull(zyType) && zyType.equals("2");
    }

    public static void setCoverImage(SimpleDraweeView detailsImg, boolean isRequest) {
        // A null view returns before the cache is touched.
        if (ObjectUtils.isEmpty(detailsImg)) return;

        // The image URI is still set when the view is hidden, so the cache is filled even if
        // isRequest is false.
        detailsImg.setVisibility(isRequest ? View.VISIBLE : View.GONE);
        if (TextUtil.isNull(coverUrl)) {
            coverUrl = TextUtil.replaceEmpty2(MyApplication.basePreferences.readCoverPic());
        }
        detailsImg.setImageURI(coverUrl);
    }

    /**
     * 获取生产时间
     */
    public static String getRealManufactureTime(String manufactureTime) {
        return "【生产日期】" + manufactureTime;
    }

    /**
     * 获取有效期
     */
    public static String getRealValidityTime(String validityTime) {
        return "【有效期】" + validityTime;
    }

    /**
     * 获取评价总数
     */
    public static String getRealEvaluateNumber(String total) {
        return total + "评价";
    }

    /**
     * 设置评价总数
     */
    public static void setRealEvaluateNumber(TextView evaluate_number_tv, GoodsEvaluate evaluateBean) {
        // A null evaluation bean hides the count instead of showing "null评价".
        boolean isVisible = ObjectUtils.isNotEmpty(evaluateBean);


        evaluate_number_tv.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (isVisible) {
            evaluate_number_tv.setText(getRealEvaluateNumber(evaluateBean.total));
        }
    }

    public static String getPriceTag(RetailTextBean data) {
        // Null data gives an empty string with no colon at all.
        if (ObjectUtils.isEmpty(data)) {
            return "";
        }

        return TextUtil.replaceEmpty2(data.retail) + ":";
    }

    public static String getPriceTag2(RetailTextBean data) {
        if (ObjectUtils.isEmpty(data)) {
            return "";
        }

        // Same as getPriceTag, except it ends with a full-width colon instead of an ASCII one.
        return TextUtil.replaceEmpty2(data.retail) + "：";
    }

    /**
     * 根据零售价文字设置颜色
     */
    public static int getPriceTagColor(Context context, String text) {
        // text must not be null. If it contains the price_tag01 string the colour is green; any
        // other text is red.
        return text.contains(context.getString(R.string.price_tag01)) ? R.color.green : R.color.red;
    }

    /*
     * 跳转到商品详情---套用单方和煎剂包
     * */
    public static void intentToGoodsDetail(Context context, String goodId) {
        // A null or empty id returns without starting anything; each overload below does the same.
        if (TextUtil.isNull(goodId)) {
            return;
        }
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goods_id", goodId));
    }

    /*
     * 跳转到商品详情---套用单方和煎剂包  --去直播间对应的某个商品
     * */
    public static void intentToGoodsDetail(Context context, String goodId, String sessionId) {
        if (TextUtil.isNull(goodId)) {
            return;
        }
        // sessionId is put into the intent as given, even when it is null.
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goods_id", goodId).putExtra("session_id", sessionId));
    }

    /*
     * 跳转到商品详情---套用单方和煎剂包
     * */
    public static void intentToGoodsDetail(Context context, String goodId, boolean isPin) {
        if (TextUtil.isNull(goodId)) {
            return;
        }
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goods_id", goodId).putExtra("pin", isPin));
    }


    /*
     * 跳转到商品详情---组合商品
     * */
    public static void intentToDiscountPackageDetail(Context context, String goodId) {
        if (TextUtil.isNull(goodId)) {
            return;
        }
        context.startActivity(new Intent(context, DiscountPackageDetailsActivity.class).putExtra("goods_id", goodId));
    }

    /*
     * 跳转到商品详情---组合商品  --去直播间对应的某个商品
     * */
    public static void intentToDiscountPackageDetail(Context context, String goodId, String sessionId) {
        if (TextUtil.isNull(goodId)) {
            return;
        }
        context.startActivity(new Intent(context, DiscountPackageDetailsActivity.class).putExtra("goods_id", goodId).putExtra("session_id", sessionId));
    }

    /*
     * 直播间跳转到商品详情
     * type 1-单方 其他-套装
     */
    public static void liveToGoodsDetail(Context context, String goodId, String sessionId, int type) {
        // Only type 1 goes to the single-goods screen; 0 and every other value open the package
        // screen.
        if (1 == type) {
            intentToGoodsDetail(context, goodId, sessionId);
        } else {
            intentToDiscountPackageDetail(context, goodId, sessionId);
        }
    }

    /**
     * 显示加入购物车的弹框
     *
     * @param showType 弹框展示类型，团购商品固定为2
     */
    public static void showAddToCarDialog(Activity activity, GoodsDetailsData data, int showType) {
        // Activity 5 marks group-buy goods. It forces showType 2 and targetType "3"; all other
        // goods keep the caller's showType and use "1".
        boolean isGroupGoods = data.activity == 5;

        showType = isGroupGoods ? 2 : showType;

        String targetType = isGroupGoods ? "3" : "1";

        DetailsOfGoodsDialog detailsOfGoodsDialog = new DetailsOfGoodsDialog(activity, targetType,
                data, "0", "");

        detailsOfGoodsDialog.setShowType(showType);

        detailsOfGoodsDialog.show();
    }

    /**
     * 检查当前的商品加减数量的正确性
     *
     * @param count      当前数量
     * @param minNum     最小起批量
     * @param limitNum   限购量 0--表示都可以
     * @param batch      购买数量的倍数
     * @param inventory  库存
     */
    public static boolean checkCount(int count, int minNum, int limitNum, int batch, int inventory) {

        // A batch of 0 or less becomes 1, so the modulo check at the end never divides by zero.
        int realBatch = getRealBatch(batch);

        // The order of checks decides which message the user sees. For example, count 12, minNum
        // 5, limitNum 10, batch 3, inventory 20 passes the stock checks and stops at the limit
        // check with "商品限购10件", even though 12 is a multiple of 3.
        if (inventory == 0) {
            ToastUtil.INSTANCE.longShow("商品已售罄");
            return false;
        }

        if (count > inventory) {
            ToastUtil.INSTANCE.longShow("库存不足");
            return false;
        }

        if (limitNum > 0 && count > limitNum) {
            ToastUtil.INSTANCE.longShow("商品限购" + limitNum + "件");
            // Besides the toast, the limit message is pushed into the shared EventMainModel field.
            EventMainModel.getInstance().xiangoule.setValue("商品限购" + limitNum + "件");
            return false;
        }

        // For example, minus from 5 with minNum 5 and batch 1 gives 4, which is rejected here.
        if (count < minNum) {
            ToastUtil.INSTANCE.longShow("商品起购数量为" + minNum + "件");
            return false;
        }

        // For example, count 7 with batch 3 leaves 7 % 3 = 1, so it is rejected with "3的倍数".
        if (count % realBatch != 0) {
            ToastUtil.INSTANCE.longShow("购买数量仅可为" + realBatch + "的倍数");
            return false;
        }

        //总之 加减的时候不能超过 最小起购-每份限购(=0代表都可以) 然后加减的时候还要跟库存比较
        return true;
    }

    /**
     * 获取商品的标签
     *
     * @param isNormalGoods --套装等特种商品没有标签
     */
    public static int getGoodsSaleTypeTagImage(int type, boolean isNormalGoods) {
        // Same mapping as the activity-based overload, but the caller decides whether the goods
        // are normal.
        int saleTypeTagImage = 0;

        if (!isNormalGoods) {//不是普通商品的话
            return saleTypeTagImage;
        }

        switch (type) {
            case 1:
                saleTypeTagImage = R.mipmap.goods_red_tag;
                break;
            case 2:
                saleTypeTagImage = R.mipmap.goods_green_tag;
                break;
            case 3:
                saleTypeTagImage = R.mipmap.goods_orange_tag;
                break;
        }
        return saleTypeTagImage;
    }


    /**
     * 获取真实的购买倍数------处理小于等于0的情况
     *
     * @param oldLimit 购买倍数
     */
    public static int getRealBatch(int oldLimit) {

        // For example, 0 and -2 both become 1, while 6 stays 6.
        return oldLimit <= 0 ? 1 : oldLimit;

    }

    /**
     * 是否为团购商品
     * <p>
     * <p>
     * 1  正常商品
     * 5  团购商品
     * 7  热销商品
     */
    public static boolean isGroupGoods(int activity) {

        return activity == 5;
    }


    /**
     * 是否为热销商品
     * <p>
     * <p>
     * 1  正常商品
     * 5  团购商品
     * 7  热销商品
     */
    public static boolean isHotGoods(int activity) {

        return activity == 7;
    }

    /**
     * 是否为普通商品
     * <p>
     * <p>
     * 1  正常商品
     * 5  团购商品
     * 7  热销商品
     */
    public static boolean isNormalGoods(int activity) {

        return activity == 1;
    }

    /**
     * 是否为OTC商品   1不是 2非处方OTC丙
     */
    public static boolean isOTC(int prescription) {

        // Only the value 1 counts as OTC, and that is what makes getLeftResource return an icon.
        return prescription == 1;
    }

}
