/*
 * Binds each cart entry into one row of the cart list and sends the user's actions back through
 * the OnCarGoodsSelectListener given to the constructor. Two adapter-wide flags shape every row:
 * isEdit decides whether invalid entries can still be selected, and isOpenDetail switches between
 * a full layout and a compact one. Their setters trigger a full rebind. Each bind in convert first
 * sets which views are shown, then fills the activity and coupon tags, then wires the click
 * handlers. It finishes with setTime, which has the last say over the countdown view. Selection is
 * stored in the item itself, while quantity changes and navigation go to the listener or
 * GoodsUtil.
 */
package com.lc.yaosubao.module_home.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.bean.CarGoodItem
import com.lc.yaosubao.module_home.interfaces.OnCarGoodsSelectListener
import com.lc.yaosubao.module_home.utils.CarUtil
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.utils.CountDownUtils
import com.lc.yaosubao.utils.MoneyUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.views.checkbox.CheckView
import com.lc.yaosubao.views.my_views.GoodsImageView

import java.text.ParseException

/**
 * 购物车中商品数据
 * */
class CarGoodsAdapter(
    private var not_coupon_tag: String, data: MutableList<CarGoodItem>?
    , listener: OnCarGoodsSelectListener
) : BaseQuickAdapter<CarGoodItem, BaseViewHolder>(R.layout.item_car_goods_view, data) {
    //是编辑状态还是 查看状态
    private var isEdit = false

    //开启购物车选项
    private var isOpenDetail = true

    /**
     * Receives every selection toggle, +/- press and quantity-edit tap, together with the row's
     * layoutPosition, so the screen can update the cart data.
     */
    private var onSelectListener :OnCarGoodsSelectListener = listener

    /**
     * Switches every row between the full layout and the compact layout (smaller image, no
     * manufacture date and no traditional-medicine tags). notifyDataSetChanged rebinds all rows so
     * the new flag takes effect.
     */
    fun setOpenDetailTag(openDetail: Boolean) {
        isOpenDetail = openDetail
        notifyDataSetChanged()
    }

    /**
     * Edit mode lets invalid entries show a normal checkbox and be toggled. The full rebind
     * applies this to rows that are already visible.
     */
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: CarGoodItem) {
        // Type 2 entries are treated as packages: their attribute and date lines keep their space
        // but are hidden. Any types value other than 0 marks the entry as invalid.
        val isPackGoods = item.type == 2
        val isError = item.types != 0
        val cover = TextUtil.replaceEmpty2(item.cover)
        val title = TextUtil.replaceEmpty(item.title)
        val attrStr = TextUtil.replaceEmpty(item.attr_str)
        val manufacture_time = TextUtil.replaceEmpty2(item.manufacture_time)
        val validity_time = TextUtil.replaceEmpty(item.validity_time)
        val sales_type = item.sales_type
        val couponTag = TextUtil.replaceEmpty2(item.coupon_tag)
        // A row is tagged as a live-session item whenever its normalized sessions_id is anything
        // other than "0".
        val isLiveGoods = TextUtil.replaceEmptyNumValue(item.sessions_id) != "0"
        val ac = item.ac//活动标签 0 普通商品  1秒杀 2抢购  4套餐  6会员
        val tcm=  GoodsUtil.isTMCGoods(  TextUtil.replaceEmpty2(item.zy_type))//中药， 西药，器械，肽类 等等
        val gg=TextUtil.replaceEmpty2(item.gg)
        val standard_type_text=TextUtil.replaceEmpty2(item.standard_type_text)
        val packing_text=TextUtil.replaceEmpty2(item.packing_text)
        // end_time is scaled by 1000 before the current millisecond clock is subtracted, so it is
        // treated as seconds. A positive result means the seckill or rush-buy period is still
        // running, and setActivityTags relies on that sign.
        val residueTime = (item.end_time) * 1000 - System.currentTimeMillis()//活动截止时间

        val item_goods_layout=  helper.getView<LinearLayout>(R.id.item_car_attr_views)


        val item_car_goods_title_tv = helper.getView<TextView>(R.id.item_car_goods_title_tv)//商品标题
        val item_normal_goods_attr_tv = helper.getView<TextView>(R.id.item_normal_goods_attr_tv)//规格属性
        val item_normal_goods_manufacture_time_tv = helper.getView<TextView>(R.id.item_normal_goods_manufacture_time_tv)//生产日期
        val item_normal_goods_validity_time_tv = helper.getView<TextView>(R.id.item_normal_goods_validity_time_tv)//有效期至
        val goodsImageView = helper.getView<GoodsImageView>(R.id.goodsImageView)  //商品图片
        val goodsImageView_small = helper.getView<GoodsImageView>(R.id.goodsImageViewSmall)  //商品图片 中间的
        val item_normal_goods_margin_view = helper.getView<View>(R.id.item_normal_goods_margin_view)  //商品间距View

        val item_car_goods_activity_layout = helper.getView<LinearLayout>(R.id.item_car_goods_activity_layout)  //商品活动标签
        val item_goods_activity_tv = helper.getView<TextView>(R.id.item_goods_activity_tv)  //活动标签 显示内容
        val item_car_goods_tag_layout = helper.getView<LinearLayout>(R.id.item_car_goods_tag_layout)  //活动标签 显示内容
        val item_tag_name_tv = helper.getView<TextView>(R.id.item_tag_name_tv)  //促销名称
        val item_tag_title_tv = helper.getView<TextView>(R.id.item_tag_title_tv)  //促销内容
        val item_tag_time_day_tv = helper.getView<TextView>(R.id.item_tag_time_day_tv)  //倒计时
        val item_car_calculate_number = helper.getView<TextView>(R.id.item_car_calculate_number)  //商品数量
        val item_car_calculate_add = helper.getView<TextView>(R.id.item_car_calculate_add)  //商品数量
        val item_car_calculate_minus = helper.getView<TextView>(R.id.item_car_calculate_minus)  //商品数量


        val item_goods_ckLayout = helper.getView<FrameLayout>(R.id.item_goods_ckLayout)  //选择商品
        val item_car_goods_checkbox = helper.getView<CheckView>(R.id.item_car_goods_checkbox)  //是否选中
        val item_coupon_tag_tv = helper.getView<TextView>(R.id.item_coupon_tag_tv)  //优惠券

        // The first row gets a plain white background, and every later row gets the top-line
        // drawable, which draws a separator between entries.
        helper.setBackgroundResource(R.id.item_goods_layout, if (helper.layoutPosition > 0) R.drawable.line_top else R.color.white)
        helper.setGone(R.id.tcm_tag_views,!isOpenDetail||!tcm)
        helper.setText(R.id.standard_tv,standard_type_text)
        helper.setGone(R.id.standard_tv,TextUtil.isNull(standard_type_text))
        helper.setText(R.id.packing_tv,packing_text)
        helper.setGone(R.id.packing_tv,TextUtil.isNull(packing_text))
        helper.setText(R.id.item_tcm_buy_attr_tv,"规格："+gg)
        helper.setGone(R.id.item_tcm_buy_attr_tv,!tcm||TextUtil.isNull(gg))//规格属性
        helper.setText(R.id.item_tcm_validity_tv,"有效期至："+validity_time)
        helper.setGone(R.id.item_tcm_validity_tv,!isOpenDetail||!tcm)


        goodsImageView.setCarGoodsInfo(cover, sales_type, isError,item.ac)
        goodsImageView.showLiveGoodsTagImage(isLiveGoods)//展示直播商品标签
        // For ordinary goods exactly one image shows: the large one in the full layout and the
        // small one in the compact layout. Traditional-medicine goods show neither image and use
        // the tcm_* views instead.
        goodsImageView.visibility = if (isOpenDetail&&!tcm) View.VISIBLE else View.GONE


        goodsImageView_small.setCarGoodsInfo(cover, sales_type, isError,item.ac)
        goodsImageView_small.showLiveGoodsTagImage(isLiveGoods)//展示直播商品标签
        goodsImageView_small.visibility = if (!isOpenDetail&&!tcm) View.VISIBLE else View.GONE

        // INVISIBLE keeps the spacer's room for ordinary goods. GONE collapses it for
        // traditional-medicine rows.
        item_normal_goods_margin_view.visibility=if (tcm) View.GONE else  View.INVISIBLE

        // Package entries use INVISIBLE instead of GONE, so the row keeps the same height as a
        // normal item.
        item_normal_goods_attr_tv.visibility = if (tcm) {
            View.GONE
        } else {
             if (isPackGoods) View.INVISIBLE else View.VISIBLE
        }

        item_normal_goods_manufacture_time_tv.visibility =
            if (tcm||!isOpenDetail) View.GONE else if (isPackGoods) View.INVISIBLE else View.VISIBLE
        item_normal_goods_validity_time_tv.visibility =
            if (tcm) View.GONE else  if (isPackGoods) View.INVISIBLE else View.VISIBLE

        item_normal_goods_attr_tv.text = attrStr
        item_normal_goods_manufacture_time_tv.text = "【生产日期】$manufacture_time"
        item_normal_goods_validity_time_tv.text = "【有效期】至$validity_time"


        item_car_goods_checkbox?.setCheck(item.isSelected)
        // This and the next statement are complementary. The active checkbox shows when the entry
        // is valid or in edit mode. The greyed unCheckbox shows only for an invalid entry outside
        // edit mode.
        item_car_goods_checkbox?.visibility = if (isEdit || !isError) {
            View.VISIBLE
        } else
            View.GONE
        helper.setGone(R.id.item_car_goods_unCheckbox, !isError || isEdit)//选择失效状态


        GoodsUtil.setTitleMoreLineAndResource(
            context,
            item_car_goods_title_tv,
            title,
            item.prescription,
            false
        )
        // pay_price is passed to MoneyUtils as a string and formatted for display.
        helper.setText(R.id.item_goods_price_tv, MoneyUtils.getYMoney2(item.pay_price.toString()))//商品价格


        // The shown number is only read from the item here. The +/- and edit handlers below never
        // change it; the listener owns quantity changes.
        item_car_calculate_number.text = item.number.toString() //商品个数

        // Ac 4 and 6 show the tag layout unconditionally. Ac 1 and 2 show it only while
        // residueTime is positive, and ac 0 hides it.
        setActivityTags(
            ac,
            residueTime,
            title,
            item_car_goods_tag_layout,
            item_tag_time_day_tv,
            item_tag_name_tv,
            item_tag_title_tv
        )//活动标签
        // not_coupon_tag is the adapter-wide fallback text for selected entries that carry no
        // coupon tag of their own.
        setCouponTag(item.isSelected, couponTag, not_coupon_tag, item_coupon_tag_tv)//显示优惠券

        if (TextUtil.isNotNull(item.man)) {//展示策略活动
            item_goods_activity_tv.text = item.man.toString()
            item_car_goods_activity_layout.visibility = View.VISIBLE
        } else {
            item_car_goods_activity_layout.visibility = View.GONE
        }

        // The new selection is written into the item before the listener is told. The adapter's
        // data therefore already reflects the change when onSelectGoods runs. An invalid entry
        // outside edit mode only shows a toast and stays unchanged.
        item_goods_ckLayout.setOnClickListener {//单选商品
            if (!isError || isEdit) {
                item.isSelected = !item.isSelected
                onSelectListener.onSelectGoods(item.isSelected,helper.layoutPosition)
            } else {
                ToastUtil.longShow("商品不可购买")
            }
        }


        item_car_calculate_add.setOnClickListener {//商品数量+
            onSelectListener.onCountChange(true, item,helper.layoutPosition)
        }
        item_car_calculate_minus.setOnClickListener {//商品数量-
            onSelectListener.onCountChange(false, item,helper.layoutPosition)
        }

        item_car_calculate_number.setOnClickListener {//商品编辑数量
            onSelectListener.numberEdit(  item,helper.layoutPosition)
        }

        // All three click targets (large image, small image, row body) lead to the same
        // navigation. For traditional-medicine rows the call returns at once and nothing opens.
        goodsImageView.setOnClickListener {
            val type = item.type
            val goods_id = TextUtil.replaceEmpty2(item.goods_id)
            intentToGoodsDetail(tcm,type, goods_id)
        }

        goodsImageView_small.setOnClickListener {
            val type = item.type
            val goods_id = TextUtil.replaceEmpty2(item.goods_id)
            intentToGoodsDetail(tcm,type, goods_id)
        }
        item_goods_layout.setOnClickListener {
            val type = item.type
            val goods_id = TextUtil.replaceEmpty2(item.goods_id)
            intentToGoodsDetail(tcm,type, goods_id)
        }

        // setTime runs after setActivityTags, so its choice of countdown visibility wins. For
        // example, an ac 4 row with type 1 and end_time greater than 1 ends up with the countdown
        // shown, even though setActivityTags hid it. A ParseException is printed and the rest of
        // the bind is kept.
        try {
            setTime(item_tag_time_day_tv, helper.layoutPosition)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Type 1 opens the normal goods detail. Every other type, including package type 2, opens the
     * discount-package detail.
     */
    fun intentToGoodsDetail(isTCM:Boolean,type: Int, goods_id: String) {
        if (isTCM){
         return
          }
        if (type == 1) {
            GoodsUtil.intentToGoodsDetail(context, goods_id)
        } else
            GoodsUtil.intentToDiscountPackageDetail(context, goods_id)

    }

    /**
     * ac//活动标签 0 普通商品  1秒杀 2抢购  4套餐  6会员
     */
    private fun setActivityTags(
        ac: Int, time: Long,title:String?, tagLayout: LinearLayout, cutDownTimeTv: TextView,
        tagNameTv: TextView, tagTitleTv: TextView
    ) {
        // Cases 1 and 2 leave cutDownTimeTv's visibility to setTime. Any ac value outside 0, 1, 2,
        // 4 and 6 changes none of these views here.
        when (ac) {
            6 -> {//6会员
                tagLayout.visibility = View.VISIBLE
                cutDownTimeTv.visibility = View.GONE
                tagNameTv.text = "会员"
                tagTitleTv.text = title
            }
            4 -> {//套餐
                tagLayout.visibility = View.VISIBLE
                cutDownTimeTv.visibility = View.GONE
                tagNameTv.text = "套餐"
                // The package tag line is the goods title followed by the word 套餐. A null title is
                // written as "null" because of the string template.
                tagTitleTv.text = "$title" + "套餐"
            }

            2 -> {//抢购
                if (time > 0) {
                    tagNameTv.text = "抢购"
                    tagTitleTv.text = "距结束还剩:"
                    tagLayout.visibility = View.VISIBLE
                } else {
                    tagLayout.visibility = View.GONE
                }
            }

            1 -> {//秒杀
                if (time > 0) {
                    tagNameTv.text = "秒杀"
                    tagTitleTv.text = "距结束还剩:"
                    tagLayout.visibility = View.VISIBLE
                } else {
                    tagLayout.visibility = View.GONE
                }
            }

            0 -> {//普通商品
                tagLayout.visibility = View.GONE
                cutDownTimeTv.visibility = View.GONE
            }
        }
    }

    /**
     * 展示优惠券标签
     */
    private fun setCouponTag(
        isSelect: Boolean,
        coupon_tag: String,
        not_coupon_tag: String,
        couponTagTv: TextView
    ) {
        // Unselected rows never show a coupon label. Selected rows prefer the item's own coupon
        // tag, styled in the main color, and otherwise show the grey not_coupon_tag. If both are
        // empty, the label is hidden.
        if (isSelect) {
            when {
                TextUtil.isNotNull(coupon_tag) -> {
                    couponTagTv.apply {
                        setTextColor(ContextCompat.getColor(this@CarGoodsAdapter.context, R.color.main_color))
                        setBackgroundResource(R.drawable.tag_pink_corners2)
                        visibility = View.VISIBLE
                        text = coupon_tag
                    }
                }
                TextUtil.isNotNull(not_coupon_tag) -> {
                    couponTagTv.apply {
                        setTextColor(ContextCompat.getColor(this@CarGoodsAdapter.context, R.color.text_gray_dark))
                        setBackgroundResource(R.drawable.tag_gray_corners2)
                        visibility = View.VISIBLE
                        text = not_coupon_tag
                    }
                }
                else -> {
                    couponTagTv.visibility = View.GONE
                }
            }
        } else {
            couponTagTv.visibility = View.GONE
        }

    }

    //倒计时
    @Throws(ParseException::class)
    private fun setTime(cutDownTimeTv: TextView, position: Int) {
        // Reads the entry again from data using layoutPosition, so this assumes layoutPosition
        // indexes data directly.
        val item= data[position]
        var useTime :Long
        useTime = item.end_time
        // end_time is copied into item.useTime and read back, so useTime always equals end_time
        // after any bind.
        item.useTime = useTime
        useTime = item.useTime
        // The countdown is driven by item.type being 1, not by ac, and it needs end_time above 1.
        // Any other case resets the view through CountDownUtils and hides it.
        if (useTime > 1 && item.type == 1) {
            CarUtil.tvDownTime(cutDownTimeTv, "", useTime)
            if (cutDownTimeTv.visibility != View.VISIBLE) {
                cutDownTimeTv.visibility = View.VISIBLE
            }
        } else {
            CountDownUtils.setNormalSecond(cutDownTimeTv)
            if (cutDownTimeTv.visibility != View.GONE) {
                cutDownTimeTv.visibility = View.GONE
            }
        }
    }

}
