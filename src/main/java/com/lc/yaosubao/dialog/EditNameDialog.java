/*
 * Dialog for editing a name, with a text field, a trailing icon that switches between an input
 * hint and a clear button, and confirm, cancel and close buttons. The public constructor delegates
 * to a private one with a fixed theme and then builds the views. Because of that, setContent and
 * setListener, which return this for chaining, work right after construction. Confirm passes the
 * field text to the listener, if one is set, and dismisses; cancel and close only dismiss; the
 * icon empties the field.
 */
package com.lc.yaosubao.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lc.yaosubao.R;
import com.lc.yaosubao.utils.TextUtil;

public class EditNameDialog extends BaseDialog implements View.OnClickListener {

    private ImageView btn_close;
    private ImageView iv_quxiao;
    private TextView ed_name;
    private TextView btn_sure;
    private TextView btn_cancel;

    private FinishDialogListener listener;

    /**
     * init runs after the themed super constructor, so the views exist before any setter is
     * called.
     */
    public EditNameDialog(@NonNull Context context) {
        this(context, R.style.dialogBaseBlur);
        init();
    }

    private EditNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        setContentView(R.layout.dialog_edit_name);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        btn_close = findViewById(R.id.btn_close);
        iv_quxiao = findViewById(R.id.iv_quxiao);
        ed_name = findViewById(R.id.ed_name);
        btn_sure = findViewById(R.id.btn_sure);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        iv_quxiao.setOnClickListener(this);
        btn_close.setOnClickListener(this);

        ed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Picks the icon from the current text: text that TextUtil.isNull treats as empty
                // gets the input image, anything else gets the clear image. Clearing through the
                // icon fires this watcher too, so the icon flips back on its own.
                if (TextUtil.isNull(s.toString())) {
                    iv_quxiao.setImageResource(R.mipmap.name_input_shuru);
                } else {
                    iv_quxiao.setImageResource(R.mipmap.name_input_quxiao);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public EditNameDialog setContent(String content) {
        ed_name.setText(content);
        return this;
    }

    public EditNameDialog setListener(FinishDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == btn_sure) {
            // The text is passed as typed, untrimmed, and may be empty.
            String name = ed_name.getText().toString();
            if (listener != null) {
                listener.onClick(name);
            }
            dismiss();
        } else if (v == btn_cancel || v == btn_close) {
            dismiss();
        } else if (v == iv_quxiao) {
            ed_name.setText("");
        }
    }

    /**
     * Receives the confirmed name; it is called before the dialog dismisses.
     */
    public interface FinishDialogListener {
        void onClick(String content);
    }
}
