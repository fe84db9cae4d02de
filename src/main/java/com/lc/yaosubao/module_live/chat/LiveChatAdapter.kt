/*
 * Binds live chat items to list rows, rendering either an announcement or a blue sender name
 * followed by the message text. A sender name may carry a tag prefix separated by the "-@#$&-"
 * marker; the tag is shown in its own view, with a background chosen by keywords. Bracketed tokens
 * in the message text become image spans when they appear in the expressions map, which callers
 * should set through setexpressinMap before rows bind. refreshAnnouncement keeps the announcement
 * at position 0, replacing it there or inserting a new one.
 */
package com.lc.yaosubao.module_live.chat

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.URLImageParser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lc.yaosubao.R
import com.lc.yaosubao.module_live.entity.LiveChatMessageItem
import com.lc.yaosubao.module_live.utils.LiveRoomUtil
import com.lc.yaosubao.utils.TextUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

class LiveChatAdapter(data: MutableList<LiveChatMessageItem>) :
    BaseQuickAdapter<LiveChatMessageItem, BaseViewHolder>(R.layout.item_live_chat_message_view, data) {

    /**
     * Maps a token, brackets included, to an image URL; while it is empty, getMixText leaves all
     * text as plain characters.
     */
    var expressions: HashMap<String, String> = hashMapOf()

    /**
     * Matches one or more ASCII letters, digits or CJK ideographs (U+4E00 to U+9FA5) enclosed in
     * square brackets, for example "[ab1]".
     */
    private val pattern : Pattern = Pattern.compile("\\[[a-zA-Z0-9\u4e00-\u9fa5]+]");

    fun setexpressinMap(map: HashMap<String,String>) {
        this.expressions = map
    }

    /**
     * 新增/更新公告消息到0位置
     */
    fun refreshAnnouncement(announcement: String) {
        // Only index 0 is checked, so an announcement elsewhere in the list is not replaced; on an
        // empty list a new one is inserted.
        val isHadAnnouncement = data.size > 0 && data[0].isAnnouncement
        val danmu = LiveChatMessageItem()
        danmu.content = announcement
        danmu.isAnnouncement = true
        danmu.id = LiveRoomUtil.ANNOUNCEMENT_ID
        if (isHadAnnouncement) {
            setData(0, danmu)
        } else {
            addData(0, danmu)
        }
    }
    override fun convert(holder: BaseViewHolder, item: LiveChatMessageItem) {
        val nameTv = holder.getView<TextView>(R.id.item_chat_user_name_tv)
        val tagTv = holder.getView<TextView>(R.id.in_user_tags)
        tagTv.visibility = View.GONE
        // Announcement rows put the id, a colon and the content, coloured #FDA85B, into the name
        // view, while the tag view stays hidden.
        if(item.id == LiveRoomUtil.ANNOUNCEMENT_ID){
            holder.setText(R.id.item_chat_user_name_tv, TextUtil.getHtmlTextview("#FDA85B", "", "${item.id}:", item.content.toString()))
        }else {
            var username = TextUtil.replaceEmpty2(item.username)
            val isHasJob = username.contains("-@#$&-")
            Log.i("i", "isHasJob$username$isHasJob")
            if (isHasJob) {
                // For "X-@#$&-Bob" the split gives ["X", "Bob"], so Bob becomes the name and X the
                // tag; only the first two parts are used.
                val name = username.split("-@#$&-")
                if (name.size > 1) {
                    username = name[1]
                    val tag = name[0]
                    tagTv.text = tag
                    tagTv.visibility = View.VISIBLE
                    // The first keyword that matches wins, so a tag containing both 省 and 市 gets
                    // the first background.
                    if (tag.contains("省")) {
                        tagTv.setBackgroundResource(R.drawable.shape_live_room_user_tag_color_corners20)
                    } else if (tag.contains("地")) {
                        tagTv.setBackgroundResource(R.drawable.shape_live_room_user_tag_color2_corners20)
                    } else if (tag.contains("业") || tag.contains("市")) {
                        tagTv.setBackgroundResource(R.drawable.shape_live_room_user_tag_color3_corners20)
                    }
                }
            }
            // Strips any marker left over, for example when the split produced only one part.
            username = username.replace("-@#$&-", "")
            val userName = TextUtil.getNickname(username)
            val tips = userName
            val builder = SpannableStringBuilder(tips)
            // The blue span covers only the nickname, so the colon and content appended after it
            // keep the view's default colour.
            builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)),
                    0,
                    tips.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(":")
            // Reward messages show only the name and colon; for other types a null content makes
            // the !! throw.
            if (item.messageType != LPConstants.MessageType.Reward) {
                val srcContent = item.content
                builder.append(getMixText(srcContent!!, nameTv))
            }
            nameTv.text = builder
        }
    }

    //获取文字转表情
    private fun getMixText(srcContent: String, textView: TextView): SpannableStringBuilder {
        // Each matched token that the map knows gets an image span over exactly its range, and
        // unknown tokens stay as text. A new URLImageParser sized to the view's text size is
        // created per match.
        val builder = SpannableStringBuilder(srcContent)
        val matcher: Matcher = pattern.matcher(srcContent)
        while (matcher.find()){
            val expression = matcher.group()
            if(expressions.containsKey(expression)){
                val urlImageParser = URLImageParser(textView, textView.textSize)
                val drawable: Drawable = urlImageParser.getDrawable(expressions[expression])
                builder.setSpan(
                    CenterImageSpan(drawable,ImageSpan.ALIGN_BASELINE),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                builder.removeSpan(expression)
            }

        }
        return builder
    }
}
