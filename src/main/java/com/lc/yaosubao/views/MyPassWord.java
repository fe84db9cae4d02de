package com.lc.yaosubao.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;

/**
 * Password field: hidden by default, isPassword(false) shows the text. getTextString reads it
 * checked: empty, or unequal to the field it must repeat, shows a toast and throws.
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context) {
        super(context);
        isPassword(true);
    }

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        isPassword(true);
    }

    public void isPassword(Boolean hidden) {
        int variation = hidden != null && hidden
                ? InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        setInputType(InputType.TYPE_CLASS_TEXT | variation);
        if (getText() != null) setSelection(getText().length());
    }

    /**
     * @param first the field this one repeats, or null
     * @return the trimmed text
     */
    public String getTextString(MyPassWord first) throws Exception {
        String text = getText() == null ? "" : getText().toString().trim();
        if (text.length() == 0) {
            String tip = getHint() != null && getHint().length() > 0 ? getHint().toString() : "请输入密码";
            ToastUtil.INSTANCE.shortShow(tip);
            throw new Exception(tip);
        }
        if (first != null) {
            String firstText = first.getText() == null ? "" : first.getText().toString().trim();
            if (!text.equals(firstText)) {
                String tip = getContext().getString(R.string.twice_psw_different);
                ToastUtil.INSTANCE.shortShow(tip);
                throw new Exception(tip);
            }
        }
        return text;
    }
}
