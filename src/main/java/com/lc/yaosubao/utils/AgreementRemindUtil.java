/*
 * Turns a TextView into an agreement prompt with three tappable parts: the agree sentence, the
 * user agreement and the privacy agreement. An HTML string is built with font colors and with
 * anchors whose hrefs are the string resources themselves. getClickableHtml parses it, and for
 * each anchor setLinkClickable lays a ClickableSpan over the same range. On a tap, the span
 * compares the href with those resources: the agree text calls the listener, and the two agreement
 * titles open a web page.
 */
package com.lc.yaosubao.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lc.yaosubao.R;
import com.lc.yaosubao.interfaces.OnAgreeAgreementRemindListener;
import com.lc.yaosubao.module_general.utils.IntentUtil;

public class AgreementRemindUtil {
    public static void initAgreementRemindTv(Context context, TextView tv, OnAgreeAgreementRemindListener listener) {
        // Turns the color into HTML hex by masking off alpha: 0xFF666666 & 0xffffff gives
        // 0x666666, written as "#666666". %06x keeps leading zeros, so 0x00ff00 becomes "#00ff00".
        String color_gray = String.format("#%06x", ContextCompat.getColor(context, R.color.text_gray_dark) & 0xffffff);
        String color_main = String.format("#%06x", ContextCompat.getColor(context, R.color.main_color) & 0xffffff);

        String hintText = "<font color = '" + color_gray + "'><a href='" + context.getString(R.string.agree) + "'>我已认真阅读、理解并同意</a></font> <font color='" +
                color_main + "'><a href='" + context.getString(R.string.user_agreement) + "'>《" + context.getString(R.string.user_agreement) + "》</a></font>" +
                "<font color = '" + color_gray + "'>及</font> <font color='" +
                color_main + "'><a href='" + context.getString(R.string.privacy_agreement) + "'>《" + context.getString(R.string.privacy_agreement) + "》</a></font>";

        tv.setText(Html.fromHtml(hintText));
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links render but do
        // not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the text set above with the version that carries the custom click spans.
        tv.setText(getClickableHtml(context, hintText, listener));
        tv.setHintTextColor(ContextCompat.getColor(tv.getContext(), android.R.color.transparent));
        // A transparent highlight stops a pressed link from flashing a background color.
        tv.setHighlightColor(ContextCompat.getColor(tv.getContext(), android.R.color.transparent));

    }

    private static CharSequence getClickableHtml(Context context, String hintText, OnAgreeAgreementRemindListener listener) {
        Spanned spannedHtml = Html.fromHtml(hintText);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(context, clickableHtmlBuilder, span, listener);
        }
        return clickableHtmlBuilder;
    }

    private static void setLinkClickable(Context context, final SpannableStringBuilder clickableHtmlBuilder,
                                         final URLSpan urlSpan, OnAgreeAgreementRemindListener listener) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        // Start, end and flags are copied from the anchor so the new span covers exactly the same
        // characters.
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                // Hrefs are the resource strings, so matching is by exact text. The agree link
                // only notifies the listener and never opens a page.
                if (url.equals(context.getString(R.string.agree))) {
                    if (listener != null) {
                        listener.onAgree();
                    }
                    return;
                }
                String title = "";
                String intentUrl = "";
                if (url.equals(context.getString(R.string.user_agreement))) {
                    title = context.getString(R.string.user_agreement);
                    intentUrl = "https://shop.example/interfaces/sundry/webView?field=shop_yonghu";
                } else if (url.equals(context.getString(R.string.privacy_agreement))) {
                    title = context.getString(R.string.privacy_agreement);
                    intentUrl = "https://shop.example/interfaces/sundry/webView?field=shop_yinsi";
                }
                // An href that matches neither agreement reaches this call with an empty title and
                // an empty URL.
                IntentUtil.INSTANCE.intentToWeb(context, title, intentUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default underline, so only the font color marks the links.
                ds.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }
}
