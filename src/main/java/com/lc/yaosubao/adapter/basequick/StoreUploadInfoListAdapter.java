/*
 * Builds the registration upload form from RegistUploadInfoItem entries. Each row shows one of
 * three layouts: an image slot when type is "image", an address field when the name contains 地址,
 * and an invoice field otherwise. Text fields write edits straight back into item.value through
 * TextWatchers, so the data list holds the form state. replaceWatcher keeps one watcher per
 * EditText by storing it under a view tag, while the item id kept in the default tag stops a
 * reused field from writing into a different item.
 */
package com.lc.yaosubao.adapter.basequick;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.bean.RegistUploadInfoItem;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class StoreUploadInfoListAdapter extends BaseQuickAdapter<RegistUploadInfoItem, BaseViewHolder> {

    public StoreUploadInfoListAdapter(List<RegistUploadInfoItem> data) {
        super(R.layout.item_upload_img_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegistUploadInfoItem item) {
        // Every branch sets the visibility of all three layouts, because a recycled row may come
        // from an item of another kind.
        LinearLayout itemInvoiceLayout = helper.getView(R.id.invoice_layout);// 开票
        LinearLayout itemAddressLayout = helper.getView(R.id.item_address_layout);// 收货地址
        TextView repolishTv = helper.getView(R.id.upload_tv);//重新拍照
        LinearLayout uploadImgLayout = helper .getView(R.id.upload_img_layout);// 上传图片布局

        if (item.type.equals("image")){//图片上传

            // The retake label shows only when both the stored registration step and the stored
            // identity equal 3. In every other case it is hidden.
            if (MyApplication.basePreferences.getRegistStep() == 3&&MyApplication.basePreferences.getRegistIdentity() == 3){
                repolishTv.setVisibility(View.VISIBLE);
            }else {
                repolishTv.setVisibility(View.GONE);
            }

            itemInvoiceLayout.setVisibility(View.GONE);// 开票
            itemAddressLayout.setVisibility(View.GONE);// 收货地址
            uploadImgLayout.setVisibility(View.VISIBLE); // 上传布局

            helper.setText(R.id.item_upload_title_tv,item.name);// 上传名称
            // When item.value is empty, the item's upload_price field is loaded instead.
            // sfrz_picture serves as both the placeholder and the error image.
            GlideLoader.getInstance().load(getContext(),TextUtil.isNull(item.value)?item.upload_price:item.value,(ImageView)helper.getView(R.id.item_upload_img),R.mipmap.sfrz_picture,R.mipmap.sfrz_picture);// 上传图片
            GlideLoader.getInstance().load(getContext(),item.examples,(ImageView)helper.getView(R.id.item_show_img),R.mipmap.sfrz_picture,R.mipmap.sfrz_picture);

        }else{
            uploadImgLayout.setVisibility(View.GONE); // 上传布局

            // Which of the two text layouts is used depends only on whether the name contains 地址.
            if (item.name.contains("地址")){// 通讯地址

                helper.setText(R.id.item_address_title_tv,item.name);// 收货地址名称
                itemInvoiceLayout.setVisibility(View.GONE);// 开票
                itemAddressLayout.setVisibility(View.VISIBLE);// 收货地址

                EditText itemEt = helper.getView(R.id.item_address_et2);// 收货地址输入框
                itemEt.setHint("请输入"+item.name);

                // The tag is set before setText. The previous bind's watcher, still attached during
                // setText, then sees a different id and does not write this text into its old item.
                itemEt.setTag(item.id);// 判断标识
                itemEt.setText(item.value);
                // replaceWatcher detaches the watcher from the previous bind before this one is
                // added, so repeated rebinds leave one listener instead of a growing stack.
                itemEt.addTextChangedListener(replaceWatcher(itemEt, new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                    @Override
                    public void onTextChanged(CharSequence chars, int i, int i1, int i2) { }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // The trimmed text is written back only while the field's tag still holds
                        // this item's id.
                        if (item.id.equals(itemEt.getTag())){
                            item.value = editable.toString().trim();
                        }
                    }
                }));

            }else {// 开票

                helper.setText(R.id.item_invoice_title_tv,item.name);// 开票名称
                itemInvoiceLayout.setVisibility(View.VISIBLE);// 开票布局
                itemAddressLayout.setVisibility(View.GONE);// 收货地址

                EditText itemEt = helper.getView(R.id.item_invoice_et);// 开票输入框
                // As in the address branch, the tag is set before setText, so the previous bind's
                // watcher sees a different id and leaves its old item unchanged.
                itemEt.setTag(item.id);
                itemEt.setHint("请输入"+item.name);

                if (itemEt.getTag().equals(item.id)){
                    itemEt.setText(item.value);
                }

                // The keyboard type is picked from name keywords. Names with 电话, 账号 or 账户 get
                // digit-only input, names with 邮箱 get email text, and all others get plain text.
                if (item.name.contains("电话")||item.name.contains("账号")||item.name.contains("账户")){
                    itemEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }else if (item.name.contains("邮箱")){
                    itemEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }else {
                    itemEt.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                itemEt.addTextChangedListener(replaceWatcher(itemEt, new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                    @Override
                    public void onTextChanged(CharSequence chars, int i, int i1, int i2) { }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (item.id.equals(itemEt.getTag())){
                            item.value = editable.toString().trim();
                        }
                    }
                }));
            }

        }
    }

    public static TextWatcher replaceWatcher(EditText et, TextWatcher watcher) {
        // The tag key is a resource id, as setTag(int, Object) requires. Both branches use the
        // same key, but tags are per view, so the address and invoice EditTexts each keep their
        // own watcher. The watcher is returned so the caller can pass it to addTextChangedListener
        // in a single expression.
        Object old = et.getTag(R.id.item_invoice_et);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setTag(R.id.item_invoice_et, watcher);
        return watcher;
    }
}
