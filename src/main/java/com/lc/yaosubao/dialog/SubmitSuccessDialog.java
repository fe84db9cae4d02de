/*
 * Centred notice that shows a message passed to the constructor and closes on its ok button.
 * onCreate runs the overridden setContentView, which scales the inflated layout, then looks up the
 * views and sets the text, so the message appears when the dialog is first shown.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.lc.yaosubao.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SubmitSuccessDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String str;

    public SubmitSuccessDialog(Activity activity, String str) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.str = str;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_submit_success);

        initView();
        // Must follow initView, which is where copntent is looked up.
        copntent.setText(str);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses, then falls through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
        window.setContentView(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) activity.getLayoutInflater().inflate(layoutResID, null)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                dismiss();
                break;
        }
    }

    protected TextView ok;
    protected TextView copntent;

    private void initView() {
        ok = (TextView) findViewById(R.id.ok);
        copntent = (TextView) findViewById(R.id.content_text);
        ok.setOnClickListener(this);
    }
}
