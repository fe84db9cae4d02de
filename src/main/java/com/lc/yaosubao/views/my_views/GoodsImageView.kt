/*
 * Builds a product thumbnail by inflating goods_image_view into itself, loading the picture with
 * PicassoLoader and layering tag, cover, hot and live markers over it. Attributes read at
 * construction fix coverViewWidth, which decides which cover view setCoverImage targets. The
 * setGoodsInfo and setCarGoodsInfo overloads call setImageUrl, then a tag setter, then in some
 * variants setCoverImage. The large and small tag views exclude each other: each tag setter hides
 * the other view before it shows its own. Child views are looked up by id on every call instead of
 * being cached.
 */
package com.lc.yaosubao.views.my_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ObjectUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.lc.yaosubao.R
import com.lc.yaosubao.module_mall.utils.GoodsUtil
import com.lc.yaosubao.picasso.PicassoLoader

class GoodsImageView : LinearLayout {

    private lateinit var mView: View
    private lateinit var mContext: Context
    /**
     * Selects the cover view: 1 targets coverImg, 2 targets coverImgSmall, and any other value
     * makes setCoverImage do nothing.
     */
    private var coverViewWidth = 1
    private var isGlide: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     *   @description    初始化view
     *   @params         [context, attrs]
     *   @return         void
     **/
    private fun initView(context: Context, attrs: AttributeSet?) {
        mContext = context
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GoodsImageView)
        // styleable indices: 0 = cover image width, 1 = glide flag
        coverViewWidth = typedArray.getInt(0, 1)
        isGlide = typedArray.getBoolean(1, false)

        // With this view passed as root, inflate attaches the layout and returns the root, so
        // mView is this view and findViewById on it searches the inflated children.
        mView = inflater.inflate(R.layout.goods_image_view, this)

        typedArray.recycle()


    }

    /**
     * Sets the image and the large tag but leaves the cover mask in whatever state an earlier call
     * left it.
     */
    fun setGoodsInfo(url: String, sale_type: Int, activity: Int) {
        setImageUrl(url)
        setSaleTypeTag(sale_type, activity)
    }

    /**
     *   @description    传入图片 ，设置商品标签
     *   @params         [url] 图片url, [sale_type] 商品标签类型,
     *   [isCover]是否覆盖，[activity]活动标识
     *   @return         void
     **/
    fun setGoodsInfo(url: String, sale_type: Int, isCover: Boolean, activity: Int) {
        setImageUrl(url)
        setSaleTypeTag(sale_type, activity)
        setCoverImage(isCover)
    }

    fun setCarGoodsInfo(url: String, sale_type: Int, ac: Int) {
        setImageUrl(url)
        setCarSaleTypeTag(sale_type, ac)
    }

    fun setCarGoodsInfo(url: String, sale_type: Int, isCover: Boolean, ac: Int) {
        setImageUrl(url)
        setCarSaleTypeTag(sale_type, ac)
        setCoverImage(isCover)
    }

    /**
     * With isNormal false no tag setter runs, so any tag shown before on this view stays as it
     * was.
     */
    fun setGoodsInfo(url: String, sale_type: Int, isCover: Boolean, isNormal: Boolean, activity: Int) {
        setImageUrl(url)
        if (isNormal) setSaleTypeTag(sale_type, activity)
        setCoverImage(isCover)
    }

    /**
     *   @description    传入图片
     *   @params         [url]
     *   @return         void
     **/
    fun setImageUrl(url: String) {
        var img = mView.findViewById<ImageView>(R.id.goodsImg)
        PicassoLoader.loadUrlCorner(url, img)
    }

    /**
     *   @description    商品标签设置
     *   @params         [sales_type]商品标签的类型
     *   ,[activity] 活动标识
     *   @return         void
     **/
    fun setSaleTypeTag(sales_type: Int, activity: Int) {
        // The small tag is hidden first so that only the large tag stays visible after this call.
        if (mView.findViewById<ImageView>(R.id.goodsTypeTagImgSmall)
                .getVisibility() == View.VISIBLE
        ) {
            mView.findViewById<ImageView>(R.id.goodsTypeTagImgSmall).visibility = View.GONE
        }
        // GoodsUtil.getGoodsSaleTypeTagImage maps the sale type and activity flag to a drawable
        // resource id.
        mView.findViewById<ImageView>(R.id.goodsTypeTagImg).setImageResource(
            GoodsUtil.getGoodsSaleTypeTagImage(
                sales_type,
                activity
            )
        )
        if (mView.findViewById<ImageView>(R.id.goodsTypeTagImg)
                .getVisibility() != View.VISIBLE
        ) {
            mView.findViewById<ImageView>(R.id.goodsTypeTagImg).visibility = View.VISIBLE
        }
    }

    fun setCarSaleTypeTag(sales_type: Int, ac: Int) {
        if (mView.findViewById<ImageView>(R.id.goodsTypeTagImgSmall)
                .getVisibility() == View.VISIBLE
        ) {
            mView.findViewById<ImageView>(R.id.goodsTypeTagImgSmall).visibility = View.GONE
        }
        // Passes ac == 0 as a Boolean, which picks a different GoodsUtil overload than
        // setSaleTypeTag: ac 0 gives true and any other value gives false.
        mView.findViewById<ImageView>(R.id.goodsTypeTagImg).setImageResource(
            GoodsUtil.getGoodsSaleTypeTagImage(
                sales_type,
                ac == 0
            )
        )
        if (mView.findViewById<ImageView>(R.id.goodsTypeTagImg)
                .getVisibility() != View.VISIBLE
        ) {
            mView.findViewById<ImageView>(R.id.goodsTypeTagImg).visibility = View.VISIBLE
        }
    }

    /**
     *   @description    商品标签设置
     *   @params         [sales_type]商品标签的类型
     *   ,[activity] 活动标识
     *   @return         void
     **/
    fun setSaleTypeTagSmall(sales_type: Int, activity: Int) {
        // Mirrors setSaleTypeTag with the roles swapped: the large tag is hidden and the small one
        // shows the same image.
        if (mView.findViewById<ImageView>(R.id.goodsTypeTagImg).getVisibility() == View.VISIBLE) {
            mView.findViewById<ImageView>(R.id.goodsTypeTagImg).visibility = View.GONE
        }
        mView.findViewById<ImageView>(R.id.goodsTypeTagImgSmall).setImageResource(
            GoodsUtil.getGoodsSaleTypeTagImage(
                sales_type,
                activity
            )
        )
        if (mView.findViewById<ImageView>(R.id.goodsTypeTagImgSmall)
                .getVisibility() != View.VISIBLE
        ) {
            mView.findViewById<ImageView>(R.id.goodsTypeTagImgSmall).visibility = View.VISIBLE
        }
    }

    /**
     *   @description    设置图片遮罩
     *   @params         [isCover]
     *   @return         void
     **/
    fun setCoverImage(isCover: Boolean) {
        // For example, with coverViewWidth 2 only coverImgSmall is passed to
        // GoodsUtil.setCoverImage, and coverImg is left unchanged.
        when (coverViewWidth) {
            1 -> GoodsUtil.setCoverImage(mView.findViewById<SimpleDraweeView>(R.id.coverImg), isCover)
            2 -> GoodsUtil.setCoverImage(mView.findViewById<SimpleDraweeView>(R.id.coverImgSmall), isCover)
        }

    }

    fun showHotTag() {
        // findViewById returns null when the layout has no hotTag view; ObjectUtils.isNotEmpty
        // then fails and the call does nothing.
        if (ObjectUtils.isNotEmpty(mView.findViewById<ImageView>(R.id.hotTag))) {
            mView.findViewById<ImageView>(R.id.hotTag).visibility = View.VISIBLE
        }
    }

    fun showLiveGoodsTagImage(isLive: Boolean) {
        // GONE is used instead of INVISIBLE so that a hidden live tag takes no space in the
        // layout.
        mView.findViewById<ImageView>(R.id.liveGoodsTagImage).visibility =
            if (isLive) VISIBLE else GONE
    }
}
