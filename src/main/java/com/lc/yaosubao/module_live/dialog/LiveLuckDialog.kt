/*
 * Runs the lucky-draw dialog of a live session: it shows the prize list, the remaining draw count,
 * the rule and remark texts and the start and end time. Tapping a prize swaps the content panel
 * for a record panel and loads that prize's winners through luckRecordListPost. Tapping the draw
 * button sends getLuckDrawPost and shows a win or lose panel. The panels are switched only by
 * setLuckyViewShow and setLuckyWinShow. The remaining count is always can_win_times minus
 * win_times of the shared info, so setInfoData must run before the draw button or any result close
 * button is tapped, since those paths dereference info with !!.
 */
package com.lc.yaosubao.module_live.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.appbase.utils.ToastUtil
import com.lc.yaosubao.R
import com.lc.yaosubao.api.LiveGetLuckDrawPost
import com.lc.yaosubao.api.LiveLuckyRecordListPost
import com.lc.yaosubao.dialog.BaseDialog
import com.lc.yaosubao.httpresult.LiveGetLuckDrawResult
import com.lc.yaosubao.httpresult.LiveLuckInfoResult
import com.lc.yaosubao.httpresult.LiveLuckyRecordResult
import com.lc.yaosubao.module_live.adapter.LiveLuckdrawAdapter
import com.lc.yaosubao.module_live.adapter.LiveLuckdrawUserAdapter
import com.lc.yaosubao.module_live.entity.LivePrizeData
import com.lc.yaosubao.module_live.entity.LivePrizeUserData
import com.lc.yaosubao.utils.ImageUtils
import com.lc.yaosubao.utils.TextUtil
import com.lc.yaosubao.utils.Y
import com.makeramen.roundedimageview.RoundedImageView
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack

/**
 * A null context throws at construction because of the !! passed to BaseDialog.
 */
class LiveLuckDialog(context: Context?, session_id: String) : BaseDialog(context!!), View.OnClickListener {
    /**
     * Written only by setLimitTime.
     */
    private var time: Long = 0
    var mContext: Context? = null
    var prizeList = ArrayList<LivePrizeData>()
    var resultList = ArrayList<LivePrizeUserData>()
    /**
     * Stays null until setInfoData runs; every later use reads it with !!.
     */
    var info: LiveLuckInfoResult.ResultData? = null
    var status = 0
    lateinit var recordEmptyView: View
    var session_id: String
    //抽奖礼物列表
    private lateinit var luckAdapter:LiveLuckdrawAdapter
    //抽奖记录
    private lateinit var luckUserAdapter:LiveLuckdrawUserAdapter
    /**
     * setContentView must run first, because every findViewById below looks up views in that
     * layout; the dialog then opens on the content panel with the record panel hidden.
     */
    init {
        mContext = context
        this.session_id = session_id
        setContentView(R.layout.dailog_live_luck_layout)
        setLuckyViewShow(false)
        recordEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_data_str_layout, null)
        findViewById<TextView>(R.id.luck_content_tv1).setMovementMethod(ScrollingMovementMethod.getInstance())
        findViewById<TextView>(R.id.unlucky_content).setMovementMethod(ScrollingMovementMethod.getInstance())
        findViewById<TextView>(R.id.win_content_tv2).setMovementMethod(ScrollingMovementMethod.getInstance())

        findViewById<RecyclerView>(R.id.luck_recyclerView).setLayoutManager(LinearLayoutManager(context))
        luckAdapter = LiveLuckdrawAdapter(ArrayList<LivePrizeData>())
        findViewById<RecyclerView>(R.id.luck_recyclerView).setAdapter(luckAdapter)
        // The handler runs only after construction, so luckRecordListPost, which is declared below
        // this block, is set by the time of a click. Old rows are cleared before the request so
        // that the previous prize's winners never show while the new list loads.
        luckAdapter.setOnItemClickListener{
            adapter, view, position ->
            val data = luckAdapter.getItem(position)
            luckRecordListPost.session_id = session_id
            luckRecordListPost.prize_id = data!!.id
            luckUserAdapter.setNewData(null)
            luckRecordListPost.execute()
            setLuckyViewShow(true)
        }

        findViewById<RecyclerView>(R.id.luck_win_recyclerView).setLayoutManager(LinearLayoutManager(context))
        luckUserAdapter = LiveLuckdrawUserAdapter(ArrayList<LivePrizeUserData>())
        findViewById<RecyclerView>(R.id.luck_win_recyclerView).setAdapter(luckUserAdapter)

        findViewById<ImageView>(R.id.luck_close_img).setOnClickListener(this)
        findViewById<ImageView>(R.id.to_luck_draw_img).setOnClickListener(this)
        findViewById<ImageView>(R.id.result_close1).setOnClickListener(this)
        findViewById<ImageView>(R.id.result_close2).setOnClickListener(this)
        findViewById<TextView>(R.id.can_win_number_tv).setOnClickListener(this)
    }

    fun setInfoData(infoData: LiveLuckInfoResult.ResultData) {
        info = infoData
        // For example, can_win_times 3 and win_times 1 shows 2, while 1 and 3 gives -2, which the
        // next check turns into 0.
        findViewById<TextView>(R.id.can_win_times_tv1).setText((info!!.can_win_times - info!!.win_times).toString())
        if (Y.getInt(findViewById<TextView>(R.id.can_win_times_tv1).text.toString()) <= 0) {
            findViewById<TextView>(R.id.can_win_times_tv1).setText(0.toString())
        }
        findViewById<TextView>(R.id.win_content_tv2).setText(TextUtil.setTextString(info!!.win_remark))
        findViewById<TextView>(R.id.unlucky_content).setText(TextUtil.setTextString(info!!.win_remark))
        findViewById<TextView>(R.id.luck_content_tv1).setText(TextUtil.setTextString(infoData.setting.description))
        // The draw button goes grey once the difference is zero or less. Only the click handler
        // enforces this, because the image does not block taps.
        findViewById<ImageView>(R.id.to_luck_draw_img).setImageResource(if (infoData.can_win_times - infoData.win_times > 0) R.mipmap.img_lucky_draw_now else R.mipmap.img_lucky_draw_gray)
        //奖品列表
        luckAdapter.setNewData(infoData.prize)
        // Each time array needs at least four entries. A short array throws at the first missing
        // index, and the empty catch keeps the fields already written, so a two-entry
        // start_time_arr sets month and day only and leaves all end fields unchanged.
        try {
            //开始时间
            findViewById<TextView>(R.id.star_month).setText(infoData.start_time_arr.get(0))
            findViewById<TextView>(R.id.star_day).setText(infoData.start_time_arr.get(1))
            findViewById<TextView>(R.id.star_hour).setText(infoData.start_time_arr.get(2))
            findViewById<TextView>(R.id.star_minute).setText(infoData.start_time_arr.get(3))
            //结束时间
            findViewById<TextView>(R.id.end_month).setText(infoData.end_time_arr.get(0))
            findViewById<TextView>(R.id.end_day).setText(infoData.end_time_arr.get(1))
            findViewById<TextView>(R.id.end_hour).setText(infoData.end_time_arr.get(2))
            findViewById<TextView>(R.id.end_minute).setText(infoData.end_time_arr.get(3))
        } catch (E: Exception) {
        }
    }

    fun setLimitTime(newTime: Long, timeStr: String) {
        time = newTime

    }

    //设置奖励内容
    fun setPraizeList(list1: List<LivePrizeData>) {
        // The cast throws ClassCastException unless the caller passes a java.util.ArrayList.
        prizeList = list1 as java.util.ArrayList<LivePrizeData>
        luckAdapter.setNewData(prizeList)
    }

    /**
     * true shows the winners record panel, false shows the main content panel; the two are never
     * visible together.
     */
    fun setLuckyViewShow(isRecord: Boolean) {
        if (isRecord) {
            findViewById<LinearLayout>(R.id.lucky_content_layout).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.lucky_record_layout).setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.lucky_content_layout).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.lucky_record_layout).setVisibility(View.GONE)
        }
    }

    /**
     * false recomputes the count and button image from info before going back to the content
     * panel. Unlike setInfoData, this path writes the difference without the zero floor.
     */
    fun setLuckyWinShow(isResult: Boolean) {
        if (isResult) {
            findViewById<LinearLayout>(R.id.lucky_content_layout).setVisibility(View.GONE)
            findViewById<FrameLayout>(R.id.lucky_win_result_layout).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.can_win_times_tv1).setText((info!!.can_win_times - info!!.win_times).toString())
            findViewById<ImageView>(R.id.to_luck_draw_img).setImageResource(if (info!!.can_win_times - info!!.win_times > 0) R.mipmap.img_lucky_draw_now else R.mipmap.img_lucky_draw_gray)
            findViewById<LinearLayout>(R.id.lucky_content_layout).setVisibility(View.VISIBLE)
            findViewById<FrameLayout>(R.id.lucky_win_result_layout).setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            // Close acts as back while the record panel is open, and only dismisses the dialog
            // from the content panel.
            R.id.luck_close_img -> if (findViewById<LinearLayout>(R.id.lucky_record_layout).visibility == View.VISIBLE) {
                setLuckyViewShow(false)
            } else {
                dismiss()
            }
            // The count is checked on the client before the request, so a tap with no chances left
            // only shows a toast.
            R.id.to_luck_draw_img -> if (info!!.can_win_times - info!!.win_times > 0) {
                getLuckDrawPost.session_id = session_id
                getLuckDrawPost.execute()
            } else {
                ToastUtil.shortShow("暂无抽奖资格哦~")
            }
            // Continue and both result close buttons all return to the content panel and refresh
            // its count.
            R.id.can_win_number_tv, R.id.result_close2, R.id.result_close1 -> if (info!!.can_win_times - info!!.win_times > 0) {
                setLuckyWinShow(false)
            } else {
                setLuckyWinShow(false)
            }
            else -> {}
        }
    }


    /**
     * Declared after the init block, so this property is still unset while init runs. It is used
     * only from click handlers, which fire after construction.
     */
    private val getLuckDrawPost = LiveGetLuckDrawPost( object : AsyCallBack<LiveGetLuckDrawResult>() {
        override fun onEnd(toast: String?, type: Int) {
        }

        // The result panel appears only for code 200. Any other code just shows the server message
        // and leaves the current panel as it is.
        override fun onSuccess(toast: String, type: Int, result: LiveGetLuckDrawResult) {
            if(result.code==200){
                setLuckyWinShow(true)
                if (result.data.status) {
                    // win_times is raised only while below can_win_times, so this path never
                    // drives the remaining count negative. For example, 3 and 2 becomes 3 and 3,
                    // and the text then reports 0 chances.
                    if (info!!.can_win_times > info!!.win_times) {
                        info!!.win_times++
                    }
                    GlideLoader.getInstance().load(mContext, ImageUtils.getImageUrl(result.data.prize.icon), findViewById<RoundedImageView>(R.id.win_img), R.color.transparent)
                    findViewById<TextView>(R.id.win_level_tv).setText(TextUtil.setTextString(result.data.prize.level))
                    findViewById<TextView>(R.id.win_prize_title_tv).setText(TextUtil.setTextString(result.data.prize.prize))
                    findViewById<LinearLayout>(R.id.luckywin_result_layout).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.unlucky_layout).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.can_win_number_tv).setText("您还有" + (info!!.can_win_times - info!!.win_times) + "次抽奖机会点击继续")
                } else {
                    findViewById<LinearLayout>(R.id.unlucky_layout).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.luckywin_result_layout).setVisibility(View.GONE)
                }
            }
            else{
                ToastUtil.shortShow(result.message)
            }

        }

    })

    /**
     * Fetches the winners of the prize chosen in the prize click handler, using the session_id and
     * prize_id set there just before execute.
     */
    private val luckRecordListPost = LiveLuckyRecordListPost(object : AsyCallBack<LiveLuckyRecordResult>() {
        override fun onEnd(toast: String?, type: Int) {
            // The prize click clears the rows before each request, so an empty list or a non-200
            // code leaves zero rows here, and the empty view is attached instead.
            if (luckUserAdapter.data.size == 0) {
                luckUserAdapter.setNewData(null)
                luckUserAdapter.setEmptyView(recordEmptyView)
            }
        }

        override fun onSuccess(toast: String, type: Int, result: LiveLuckyRecordResult) {
            if(result.code==200){
                luckUserAdapter.setNewData(result.data.list)
            }
            else{
                ToastUtil.shortShow(result.message)
            }
        }


    })
}
