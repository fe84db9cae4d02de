/*
 * A centered dialog that tells how many more people a "pin" order needs and offers share targets.
 * The count passed in is drawn in red inside a fixed sentence. Tapping the WeChat-friend target
 * calls the abstract shareType with "1", and tapping the moments target calls it with "2". Either
 * tap then dismisses. The qq_friend and zone taps do nothing, and the close button only dismisses.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public abstract class PinShareDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    protected ImageView closeBtn;
    protected TextView countNumText;
    protected LinearLayout wxFriend;
    protected LinearLayout qqFriend;
    protected LinearLayout zone;
    protected LinearLayout wxPyq;
    /**
     * The count shown in the sentence, kept as text and read once in initView.
     */
    String num;

    public PinShareDialog(Activity activity, String num) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.num = num;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pin_share);
        initView();
    }

    private SpannableString setNum(String num) {
        // The two-character prefix "还差" puts the number at index 2.
        String value = "还差" + num + "人,赶快邀请好友来拼单吧";
        SpannableString styledText = new SpannableString(value);
        // Colours the number red, from index 2 up to but not including 2 plus its length. For num
        // "3" that is index 2 only, and for "12" it is indices 2 and 3. An empty num gives an
        // empty span.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#e82c2c")), 2, 2 + num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    private void initView() {
        closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(this);
        countNumText = findViewById(R.id.count_num_text);
        wxFriend = findViewById(R.id.wx_friend);
        wxFriend.setOnClickListener(this);
        qqFriend = findViewById(R.id.qq_friend);
        qqFriend.setOnClickListener(this);
        zone = findViewById(R.id.zone);
        zone.setOnClickListener(this);
        wxPyq = findViewById(R.id.wx_pyq);
        wxPyq.setOnClickListener(this);
        // num passes through TextUtil.replaceEmpty before it is styled. setNum needs a non-null
        // string, because it calls num.length().
        countNumText.setText(setNum(TextUtil.replaceEmpty(num)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog and still passes the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        // Inflates with no parent, passes the root ViewGroup through the scale helper, and sets it
        // as the window content. This runs from onCreate before initView, so the view lookups find
        // the scaled tree.
        win.setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) (activity.getLayoutInflater().inflate(layoutResID, null))));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_btn) {
            dismiss();
        } else if (view.getId() == R.id.wx_friend) {
            // Share types are passed to the subclass as strings: "1" for wx_friend and "2" for
            // wx_pyq. The dialog closes after the callback returns.
            shareType("1");
            dismiss();
        } else if (view.getId() == R.id.qq_friend) {
        } else if (view.getId() == R.id.zone) {
        } else if (view.getId() == R.id.wx_pyq) {
            shareType("2");
            dismiss();
        }
    }

    public abstract void shareType(String type);
}
