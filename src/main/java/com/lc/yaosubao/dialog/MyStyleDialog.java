/*
 * Shows a centered confirm dialog with a main message, an optional second line and two buttons
 * whose labels the caller supplies. The cancel and confirm buttons are routed to abstract hooks
 * that subclasses implement.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lc.yaosubao.R;

public abstract class MyStyleDialog extends BaseDialog implements View.OnClickListener {

    protected TextView dialogContent;
    protected TextView dialogContent02;

    protected TextView cancel;
    protected TextView confirm;
    private String content;
    private String content02;
    private String textCancel;
    private String textConfirm;

    private Activity activity;

    public MyStyleDialog(Activity activity, String content, String content02, String textCancel, String textConfirm) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.content = content;
        this.content02 = content02;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is set before the content is attached, so the dialog shows centered.
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_my_style);
        initView();

        cancel.setText(textCancel);
        confirm.setText(textConfirm);
        dialogContent.setText(content);
        // An empty second line hides its view. A null content02 would throw here, so callers pass
        // "" instead.
        if (content02.equals("")) {
            dialogContent02.setVisibility(View.GONE);
        } else {
            dialogContent02.setText(content02);
        }

    }


    private void initView() {
        dialogContent = (TextView) findViewById(R.id.dialog_content);
        dialogContent02 = (TextView) findViewById(R.id.dialog_content_02);
        cancel = (TextView) findViewById(R.id.cancel);
        confirm = (TextView) findViewById(R.id.confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                onCancel();
                break;
            case R.id.confirm:
                OnConfirm();
                break;

        }

    }

    protected abstract void onCancel();

    protected abstract void OnConfirm();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }


}
