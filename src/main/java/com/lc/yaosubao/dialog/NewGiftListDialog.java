/*
 * Shows new-user gift images one at a time in a dialog that ignores outside touches. Each tap on
 * the image moves to the next gift's picture, and the tap after the last image closes the dialog.
 * ButterKnife binds the image view and the click handler.
 */
package com.lc.yaosubao.dialog;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.appbase.utils.ObjectUtils;
import com.lc.yaosubao.R;
import com.lc.yaosubao.entity.NewGiftDataItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

abstract class NewGiftListDialog extends BaseDialog {


    @BindView(R.id.new_gift_img)
    ImageView newGiftImg;

    private List<NewGiftDataItem> giftList;
    private Context context;
    /**
     * Index of the gift currently shown; it starts at 0 and only increases.
     */
    private int pos;

    public NewGiftListDialog(Context context, List<NewGiftDataItem> giftList) {
        super(context);
        setContentView(R.layout.dialog_new_gift_layout);
        setCanceledOnTouchOutside(false);
        // Binding runs after setContentView, because the bindings search the window's views.
        ButterKnife.bind(this);
        this.giftList = giftList;
        this.context = context;
        // With a null or empty list, no image is loaded, and the first tap dismisses the dialog.
        if (ObjectUtils.isEmpty(giftList)) return;
        GlideLoader.getInstance().load(context, giftList.get(pos).picurl, newGiftImg, R.mipmap.img_transparent_200);
    }


    @OnClick(R.id.new_gift_img)
    public void onViewClicked() {
        if (ObjectUtils.isEmpty(giftList)) {
            dismiss();
            return;
        }
        // With three gifts, taps move pos from 0 to 1 to 2, and the third tap dismisses.
        if (pos < giftList.size() - 1) {
            pos++;
            GlideLoader.getInstance().load(context, giftList.get(pos).picurl, newGiftImg, R.mipmap.img_transparent_200);
        } else {
            dismiss();
        }
    }
}
