/*
 * Popup offering two choices, goods and shop. It passes the chosen choice's label and type code to
 * a subclass through setType and then dismisses itself.
 */
package com.lc.yaosubao.views;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BasePop;

public abstract class SearchTypePop extends BasePop implements View.OnClickListener {

    protected TextView goods,shop;

    public SearchTypePop(Activity activity) {
        super(activity, R.layout.pop_search_type);
    }

    @Override
    protected void initView(View v) {
        goods = (TextView) v.findViewById(R.id.goods);
        goods.setOnClickListener(this);

        shop = (TextView) v.findViewById(R.id.shop);
        shop.setOnClickListener(this);
    }

    /**
     * Gets a display label and a type code: "1" for goods and "2" for shop.
     */
    public abstract void setType(String no, String type);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.goods) {
            setType("商品", "1");

        } else if (v.getId() == R.id.shop) {
            setType("事业部","2");
        }
        // Dismissal runs for every click handled here, even one whose id matches neither option.
        popWindow.dismiss();
    }
}
