/*
 * An abstract confirm or cancel dialog that shows a title and a message. Subclasses implement
 * onAffirm and onCancel. A tap on either button runs the matching callback and then dismisses. The
 * layout is set in the constructor, so setData and the button-label setters work before the dialog
 * is shown.
 */
package com.lc.yaosubao.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.yaosubao.R;

public abstract class PermissionAffirmDialog extends BaseDialog implements View.OnClickListener {
    private TextView title_tv, messageTv;
    private TextView cancelTv, affirmTv;

    public PermissionAffirmDialog(Context context, String title, String message) {
        super(context);
        setContentView(R.layout.dialog_permission_affirm);
        // The title id comes from the com.baijiayun.livecore R class rather than the app's own R,
        // so dialog_permission_affirm must contain a view with that id.
        title_tv =  findViewById(com.baijiayun.livecore.R.id.title_tv);
        messageTv = findViewById(R.id.message_tv);
        affirmTv = findViewById(R.id.affirm_affirm);
        cancelTv = findViewById(R.id.affirm_cancel);
        title_tv.setText(title);
        messageTv.setText(message);
        affirmTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    public void setData(String title, String message) {
        title_tv.setText(title);
        messageTv.setText(message);
    }

    public abstract void onCancel();

    public abstract void onAffirm();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.affirm_affirm:
                onAffirm();
                break;
            case R.id.affirm_cancel:
                onCancel();
                break;
        }
        // Dismissal follows the callback for both buttons, so a callback runs while the dialog is
        // still showing.
        dismiss();
    }

    public void setAffirmName(String value) {
        affirmTv.setText(value);
    }

    public void setCancelName(String value) {
        cancelTv.setText(value);
    }
}
