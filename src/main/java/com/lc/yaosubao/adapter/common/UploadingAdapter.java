/*
 * Lists the fields to upload, each with an example picture from getCover and the user's chosen
 * picture taken from its path. The adapter only reads path. Choosing a picture is left to the item
 * click listener, which receives the tapped position, and check reports whether every field has a
 * non-empty path.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.GetFieldsBean;

import java.util.List;

public class UploadingAdapter extends EAdapter<GetFieldsBean.DataBean, UploadingAdapter.ViewHolder> {
    public UploadingAdapter(Activity activity, List<GetFieldsBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_uploading));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        holder.titleText.setText(list.get(position).getFields());
        holder.exampleImage.setImageURI(list.get(position).getCover());
        if (!(list.get(position).path).equals("")) {
            holder.choseImage.setImageURI(Uri.parse("file://" + list.get(position).path));
        } else {
            holder.choseImage.setImageURI("");
        }
        holder.choseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    //检验是否上传完
    public boolean check() {
        // Stops at the first empty path and returns false; an empty list returns true.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).path.equals("")) {
                return false;
            }
        }
        return true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleText;
        protected SimpleDraweeView choseImage;
        protected SimpleDraweeView exampleImage;

        public ViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            titleText = (TextView) view.findViewById(R.id.title_text);
            choseImage = (SimpleDraweeView) view.findViewById(R.id.chose_image);
            exampleImage = (SimpleDraweeView) view.findViewById(R.id.example_image);
        }
    }
}
