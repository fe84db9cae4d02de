/*
 * A bottom sheet that offers three choices: pick from the album, take a picture, or cancel.
 * Subclasses supply the album and camera actions through onAlbum and onCamera. Every button tap,
 * and the back key, closes the sheet.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lc.yaosubao.R;

public abstract class PhotoDialog extends BaseDialog implements View.OnClickListener {
    protected TextView photo;
    protected TextView takePic;
    protected TextView cancel;
    private Activity activity;

    public PhotoDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        //底部弹出
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is not resized or panned when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Anchors the sheet to the bottom edge. initView runs after setContentView, so the ids
        // resolve.
        window.setGravity(Gravity.BOTTOM);
        initView();
    }

    @Override
    public void onClick(View view) {
        // The chosen action runs before dismiss is called. Cancel has no action of its own and
        // only reaches the shared dismiss below.
        if (view.getId() == R.id.photo) {
            onAlbum();
        } else if (view.getId() == R.id.take_pic) {
            onCamera();
        } else if (view.getId() == R.id.cancel) {
        }
        dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the sheet and still passes the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    public abstract void onAlbum();

    public abstract void onCamera();

    private void initView() {
        photo = findViewById(R.id.photo);
        photo.setOnClickListener(this);

        takePic = findViewById(R.id.take_pic);
        takePic.setOnClickListener(this);

        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

    }

}
