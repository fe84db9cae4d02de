/*
 * Blurred-theme dialog with an image, a confirm button and a close button. The caller may register
 * a VipListener, which fires only for the confirm button. Layout and listeners are set up in the
 * public constructor, so setData can load an image right after construction.
 */
package com.lc.yaosubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yaosubao.R;
import com.zcx.helper.glide.GlideLoader;

public class VipDialog extends Dialog implements View.OnClickListener {

    private ImageView iv_dialog;
    private TextView tv_content;
    private View btn_zhidao;
    private ImageView btn_close;
    private VipListener listener;

    public VipDialog(Context context) {
        // Delegates to the private constructor for the theme, then builds the views; the private
        // constructor alone leaves the dialog without content.
        this(context, R.style.dialogBaseBlur);
        init();
    }

    private VipDialog(Context context, int theme) {
        super(context, theme);
    }

    private void init() {
        setContentView(R.layout.dialog_vip);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        btn_close = findViewById(R.id.btn_close);
        iv_dialog = findViewById(R.id.iv_dialog);
        btn_zhidao = findViewById(R.id.btn_zhidao);
        tv_content = findViewById(R.id.tv_content);


        btn_zhidao.setOnClickListener(this);
        btn_close.setOnClickListener(this);

    }

    public VipDialog setListener(VipListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference. The listener is optional, and the dialog closes whether
        // or not one is set.
        if (v == btn_zhidao) {
            if (listener != null) {
                listener.onClick();
            }
            dismiss();
        } else if (v == btn_close) {
            dismiss();
        }
    }

    /**
     * Loads the image at src into iv_dialog through GlideLoader, using the dialog's context.
     */
    public void setData(String src) {
        GlideLoader.getInstance().load(getContext(), src, iv_dialog);
    }

    public interface VipListener {
        void onClick();
    }
}
