package com.lc.yaosubao.views.checkbox;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tick box of a store row in the cart, drawn like the goods' CheckView.
 */
public class StoreCheckView extends CheckView {
    public StoreCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
