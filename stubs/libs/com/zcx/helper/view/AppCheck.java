// Stand-in for the maker's helper library (com.zcx.helper): a checkable image. It shows getCheckYes()
// or getCheckNo() (the checked one tinted with setColorId's colour when isReColor()), toggles on click
// when getOnClick() is true (until another click listener replaces that), and reports changes.
package com.zcx.helper.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

public abstract class AppCheck extends AppCompatImageView {

    public interface OnCheckChangeListener {
        void onCheckChange(View view, boolean check);
    }

    private boolean check;
    private int colorId;
    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getOnClick()) setOnClickListener(v -> setCheck(!check));
        draw();
    }

    protected abstract int getCheckYes();

    protected abstract int getCheckNo();

    protected abstract boolean getOnClick();

    protected boolean isReColor() {
        return true;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
        draw();
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        boolean changed = this.check != check;
        this.check = check;
        draw();
        if (changed && onCheckChangeListener != null) onCheckChangeListener.onCheckChange(this, check);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    private void draw() {
        int res = check ? getCheckYes() : getCheckNo();
        if (res != 0) setImageResource(res);
        if (check && isReColor() && colorId != 0) setColorFilter(ContextCompat.getColor(getContext(), colorId), PorterDuff.Mode.SRC_IN);
        else clearColorFilter();
    }
}
