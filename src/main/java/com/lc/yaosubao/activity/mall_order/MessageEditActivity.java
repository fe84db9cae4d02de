/*
 * Lets the buyer edit a message and returns the trimmed text through a static listener before the
 * screen closes. Callers open it with launchMessageActivity, which stores the listener and passes
 * the current text as an extra. initData puts that text into the edit field after passing it
 * through TextUtil.replaceEmpty2.
 */
package com.lc.yaosubao.activity.mall_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.utils.TextUtil;

public class MessageEditActivity extends BaseActivity {

    @BindView(R.id.content_edit)
    EditText contentEdit;
    /**
     * Because it is static, it outlives the screen and keeps whichever listener was set last.
     */
    public static OnMessageListener onMessageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        setTitleName("买家留言");
        setBack();

        initView();
        initData();
    }

    private void initView() {
        contentEdit = findViewById(R.id.content_edit);
    }

    private void initData() {
        // The extra is null when the screen is started without it; replaceEmpty2 handles the text
        // before it is shown.
        String temp = getIntent().getStringExtra("NORMAL_PARAMS");
        temp = TextUtil.replaceEmpty2(temp);
        contentEdit.setText(temp);
    }

    /**
     * The screen is opened through here so onMessageListener is set before the button is clicked.
     * After the process was restored it is null, and the button only closes the screen.
     */
    public static void launchMessageActivity(Context mContext, String params, OnMessageListener listener) {
        onMessageListener = listener;
        mContext.startActivity(new Intent(mContext, MessageEditActivity.class)
                .putExtra("NORMAL_PARAMS", params));
    }

    @OnClick({R.id.continue_text})
    public void onViewClicked() {
        // Trimming means a message made only of spaces is passed on as an empty string.
        String message = contentEdit.getText().toString().trim();
        if (onMessageListener != null) onMessageListener.onComplete(message);
        finish();
    }

    public interface OnMessageListener {
        void onComplete(String task);
    }
}
