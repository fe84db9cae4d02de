/*
 * Shows a list of comment drafts, one per goods item, as editable rows where the user sets three
 * five-star ratings, types text and attaches up to three local images. bindView copies each item's
 * stored star strings, text and image paths into the row's views. The row's listeners write the
 * user's changes back into the same list item, so the adapter's list holds the current draft
 * state. Star clicks go through three listener objects, text goes through a focus-gated
 * TextWatcher, and image slots open the ImagePicker singleton set up in the constructor. Deleting
 * an image edits the path list and calls notifyDataSetChanged so that bindView redraws every row.
 */
package com.lc.yaosubao.adapter.common;

import android.app.Activity;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lc.yaosubao.R;
import com.lc.yaosubao.base.EAdapter;
import com.lc.yaosubao.bean.PublishCommentBean;
import com.lc.yaosubao.utils.MyGlideLoader;
import com.lc.yaosubao.views.StarCheck;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.util.List;

/**
 * The list and activity fields used below are not declared here, so they come from the superclass.
 * Each row's data is a PublishCommentBean.ContentBean that the row both reads and mutates.
 */
public class PublishCommentAdapter extends EAdapter<PublishCommentBean.ContentBean,PublishCommentAdapter.ViewHolder> {

    /**
     * The ImagePicker settings go on a shared singleton, so they stay in force for every later
     * start call from this adapter. Only the maximum count changes per click, in the image slot
     * listeners.
     */
    public PublishCommentAdapter(Activity activity, List<PublishCommentBean.ContentBean> list) {
        super(activity, list);
        // Configures the picker for images only, with no camera and no video, GIFs left in, and
        // the project's MyGlideLoader doing the image loading.
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(false)
                .showImage(true)
                .showVideo(false)
                .filterGif(false)
                .setSingleType(true)
                .setImageLoader(new MyGlideLoader());
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(uiUtil.loadView(R.layout.item_publish_comment));
    }

    /**
     * Caches the row's views once per holder so bindView never looks them up again. The holder has
     * three rows of five StarCheck views, one EditText, and three image slots, each made of an
     * image, a delete button and a container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        protected SimpleDraweeView goodsImage;
        protected StarCheck ztStar1;
        protected StarCheck ztStar2;
        protected StarCheck ztStar3;
        protected StarCheck ztStar4;
        protected StarCheck ztStar5;
        protected StarCheck sdStar1;
        protected StarCheck sdStar2;
        protected StarCheck sdStar3;
        protected StarCheck sdStar4;
        protected StarCheck sdStar5;
        protected StarCheck tdStar1;
        protected StarCheck tdStar2;
        protected StarCheck tdStar3;
        protected StarCheck tdStar4;
        protected StarCheck tdStar5;
        protected EditText contentEdit;
        protected SimpleDraweeView img1;
        protected ImageView delete1;
        protected RelativeLayout container1;
        protected SimpleDraweeView img2;
        protected ImageView delete2;
        protected RelativeLayout container2;
        protected SimpleDraweeView img3;
        protected ImageView delete3;
        protected RelativeLayout container3;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * The casts must match the view types declared in item_publish_comment; a mismatch throws
         * ClassCastException when the holder is created.
         */
        private void initView(View view){
            goodsImage = (SimpleDraweeView) view.findViewById(R.id.goods_image);
            ztStar1 = (StarCheck) view.findViewById(R.id.zt_star1);
            ztStar2 = (StarCheck) view.findViewById(R.id.zt_star2);
            ztStar3 = (StarCheck) view.findViewById(R.id.zt_star3);
            ztStar4 = (StarCheck) view.findViewById(R.id.zt_star4);
            ztStar5 = (StarCheck) view.findViewById(R.id.zt_star5);
            sdStar1 = (StarCheck) view.findViewById(R.id.sd_star1);
            sdStar2 = (StarCheck) view.findViewById(R.id.sd_star2);
            sdStar3 = (StarCheck) view.findViewById(R.id.sd_star3);
            sdStar4 = (StarCheck) view.findViewById(R.id.sd_star4);
            sdStar5 = (StarCheck) view.findViewById(R.id.sd_star5);
            tdStar1 = (StarCheck) view.findViewById(R.id.td_star1);
            tdStar2 = (StarCheck) view.findViewById(R.id.td_star2);
            tdStar3 = (StarCheck) view.findViewById(R.id.td_star3);
            tdStar4 = (StarCheck) view.findViewById(R.id.td_star4);
            tdStar5 = (StarCheck) view.findViewById(R.id.td_star5);
            contentEdit = (EditText) view.findViewById(R.id.content_edit);
            img1 = (SimpleDraweeView) view.findViewById(R.id.img1);
            delete1 = (ImageView) view.findViewById(R.id.delete_1);
            container1 = (RelativeLayout) view.findViewById(R.id.container_1);
            img2 = (SimpleDraweeView) view.findViewById(R.id.img2);
            delete2 = (ImageView) view.findViewById(R.id.delete_2);
            container2 = (RelativeLayout) view.findViewById(R.id.container_2);
            img3 = (SimpleDraweeView) view.findViewById(R.id.img3);
            delete3 = (ImageView) view.findViewById(R.id.delete_3);
            container3 = (RelativeLayout) view.findViewById(R.id.container_3);
        }
    }

    /**
     * Rebuilds the whole row from the item at position and attaches fresh listeners that capture
     * this position and holder. Any later edit through those listeners writes into
     * list.get(position).
     */
    @Override
    public void bindView(final ViewHolder holder, final int position) {
        // A holder marked this way is not handed back to the recycler pool for reuse, so a row's
        // listeners and captured position are not shared with another item's data.
        holder.setIsRecyclable(false);
        holder.goodsImage.setImageURI(list.get(position).goods_images);
        // This runs before the watcher is attached, so filling the box from the model does not
        // write the same text back.
        holder.contentEdit.setText(list.get(position).content);
        // A new watcher is made on each bind. It writes the typed text into the item's content
        // only while the box has focus, so text set from code is not copied into the model.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(holder.contentEdit.hasFocus()){
                    list.get(position).content = s.toString();
                }
            }
        };
        // The watcher is attached only while the box is focused and removed when focus leaves.
        // Only the box being typed into updates its item.
        holder.contentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    holder.contentEdit.addTextChangedListener(watcher);
                }else{
                    holder.contentEdit.removeTextChangedListener(watcher);
                }
            }
        });
        // Maps the stored string rating to filled stars from the left, for example "3" checks
        // stars 1 to 3 and clears 4 and 5. A value outside "1" to "5" matches no case and leaves
        // the stars as they were. A null string throws NullPointerException, because a String
        // switch cannot take null.
        switch (list.get(position).stars1){
            case "1":
                holder.ztStar1.setCheck(true);
                holder.ztStar2.setCheck(false);
                holder.ztStar3.setCheck(false);
                holder.ztStar4.setCheck(false);
                holder.ztStar5.setCheck(false);
                break;
            case "2":
                holder.ztStar1.setCheck(true);
                holder.ztStar2.setCheck(true);
                holder.ztStar3.setCheck(false);
                holder.ztStar4.setCheck(false);
                holder.ztStar5.setCheck(false);
                break;
            case "3":
                holder.ztStar1.setCheck(true);
                holder.ztStar2.setCheck(true);
                holder.ztStar3.setCheck(true);
                holder.ztStar4.setCheck(false);
                holder.ztStar5.setCheck(false);
                break;
            case "4":
                holder.ztStar1.setCheck(true);
                holder.ztStar2.setCheck(true);
                holder.ztStar3.setCheck(true);
                holder.ztStar4.setCheck(true);
                holder.ztStar5.setCheck(false);
                break;
            case "5":
                holder.ztStar1.setCheck(true);
                holder.ztStar2.setCheck(true);
                holder.ztStar3.setCheck(true);
                holder.ztStar4.setCheck(true);
                holder.ztStar5.setCheck(true);
                break;
        }
        // Same mapping as above for the second star row, driven by stars2.
        switch (list.get(position).stars2){
            case "1":
                holder.sdStar1.setCheck(true);
                holder.sdStar2.setCheck(false);
                holder.sdStar3.setCheck(false);
                holder.sdStar4.setCheck(false);
                holder.sdStar5.setCheck(false);
                break;
            case "2":
                holder.sdStar1.setCheck(true);
                holder.sdStar2.setCheck(true);
                holder.sdStar3.setCheck(false);
                holder.sdStar4.setCheck(false);
                holder.sdStar5.setCheck(false);
                break;
            case "3":
                holder.sdStar1.setCheck(true);
                holder.sdStar2.setCheck(true);
                holder.sdStar3.setCheck(true);
                holder.sdStar4.setCheck(false);
                holder.sdStar5.setCheck(false);
                break;
            case "4":
                holder.sdStar1.setCheck(true);
                holder.sdStar2.setCheck(true);
                holder.sdStar3.setCheck(true);
                holder.sdStar4.setCheck(true);
                holder.sdStar5.setCheck(false);
                break;
            case "5":
                holder.sdStar1.setCheck(true);
                holder.sdStar2.setCheck(true);
                holder.sdStar3.setCheck(true);
                holder.sdStar4.setCheck(true);
                holder.sdStar5.setCheck(true);
                break;
        }
        // Same mapping for the third star row, driven by stars3.
        switch (list.get(position).stars3){
            case "1":
                holder.tdStar1.setCheck(true);
                holder.tdStar2.setCheck(false);
                holder.tdStar3.setCheck(false);
                holder.tdStar4.setCheck(false);
                holder.tdStar5.setCheck(false);
                break;
            case "2":
                holder.tdStar1.setCheck(true);
                holder.tdStar2.setCheck(true);
                holder.tdStar3.setCheck(false);
                holder.tdStar4.setCheck(false);
                holder.tdStar5.setCheck(false);
                break;
            case "3":
                holder.tdStar1.setCheck(true);
                holder.tdStar2.setCheck(true);
                holder.tdStar3.setCheck(true);
                holder.tdStar4.setCheck(false);
                holder.tdStar5.setCheck(false);
                break;
            case "4":
                holder.tdStar1.setCheck(true);
                holder.tdStar2.setCheck(true);
                holder.tdStar3.setCheck(true);
                holder.tdStar4.setCheck(true);
                holder.tdStar5.setCheck(false);
                break;
            case "5":
                holder.tdStar1.setCheck(true);
                holder.tdStar2.setCheck(true);
                holder.tdStar3.setCheck(true);
                holder.tdStar4.setCheck(true);
                holder.tdStar5.setCheck(true);
                break;
        }
        // Shows one more slot than there are images, up to three. The empty slot acts as the add
        // button. For example, with one path, slot 1 shows the file with its delete button and
        // slot 2 is the empty add slot. A size above 3 matches no case and leaves the slots as
        // they were.
        switch (list.get(position).lists.size()){
            // With no images, only the first slot shows, as an empty add slot.
            case 0:
                holder.container1.setVisibility(View.VISIBLE);
                holder.container2.setVisibility(View.GONE);
                holder.container3.setVisibility(View.GONE);
                break;
            case 1:
                holder.container1.setVisibility(View.VISIBLE);
                // Each entry in lists is a local file path, turned into a file Uri for display.
                holder.img1.setImageURI(Uri.fromFile(new File(list.get(position).lists.get(0))));
                holder.delete1.setVisibility(View.VISIBLE);
                holder.container2.setVisibility(View.VISIBLE);
                holder.container3.setVisibility(View.GONE);
                break;
            // With two images, the third container is shown without an image, as the add slot.
            case 2:
                holder.container1.setVisibility(View.VISIBLE);
                holder.img1.setImageURI(Uri.fromFile(new File(list.get(position).lists.get(0))));
                holder.delete1.setVisibility(View.VISIBLE);
                holder.container2.setVisibility(View.VISIBLE);
                holder.img2.setImageURI(Uri.fromFile(new File(list.get(position).lists.get(1))));
                holder.delete2.setVisibility(View.VISIBLE);
                holder.container3.setVisibility(View.VISIBLE);
                break;
            // With three images, all slots are filled and have delete buttons, so no empty add
            // slot remains.
            case 3:
                holder.container1.setVisibility(View.VISIBLE);
                holder.img1.setImageURI(Uri.fromFile(new File(list.get(position).lists.get(0))));
                holder.delete1.setVisibility(View.VISIBLE);
                holder.container2.setVisibility(View.VISIBLE);
                holder.img2.setImageURI(Uri.fromFile(new File(list.get(position).lists.get(1))));
                holder.delete2.setVisibility(View.VISIBLE);
                holder.delete3.setVisibility(View.VISIBLE);
                holder.container3.setVisibility(View.VISIBLE);
                holder.img3.setImageURI(Uri.fromFile(new File(list.get(position).lists.get(2))));
                break;
        }
        // The maximum count equals the free slots when this slot is the add button. Slot 1 is
        // empty only when there are no images, so the user may pick up to 3. The item's position
        // is passed to start.
        holder.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.getInstance()
                        .setMaxCount(3)
                        .start(activity, position);
            }
        });
        // Slot 2 becomes the add slot once one image exists, so the limit is 3 − 1 = 2.
        holder.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.getInstance()
                        .setMaxCount(2)
                        .start(activity, position);
            }
        });
        // Slot 3 becomes the add slot once two images exist, so the limit is 3 − 2 = 1.
        holder.img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.getInstance()
                        .setMaxCount(1)
                        .start(activity, position);
            }
        });
        // Removing index 0 shifts the later paths down. For example, [a, b, c] becomes [b, c], and
        // the redraw then shows b in slot 1 and c in slot 2.
        holder.delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).lists.remove(0);
                // Redraws every row so the slot layout matches the shorter list.
                notifyDataSetChanged();
            }
        });
        // Removes the second path. This index exists only when the list has at least two entries,
        // which is when this delete button is made visible.
        holder.delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).lists.remove(1);
                notifyDataSetChanged();
            }
        });
        // Removes the third path. With three entries, the list drops back to two, and slot 3
        // becomes the empty add slot on redraw.
        holder.delete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).lists.remove(2);
                notifyDataSetChanged();
            }
        });
        // The new objects are not stored. Each constructor registers itself as the click listener
        // on its five stars, so those views keep it reachable.
        new ZTListener(position,holder);
        new SDListener(position,holder);
        new TDListener(position,holder);
    }

    /**
     * Handles clicks on the first star row for one item, with position and holder fixed when it is
     * created.
     */
    private class ZTListener implements View.OnClickListener{

        int position;
        ViewHolder holder;

        /**
         * Registering in the constructor means creating the object is enough to wire up all five
         * stars.
         */
        public ZTListener(int position, ViewHolder holder) {
            this.position = position;
            this.holder = holder;
            holder.ztStar1.setOnClickListener(this);
            this.holder.ztStar2.setOnClickListener(this);
            this.holder.ztStar3.setOnClickListener(this);
            this.holder.ztStar4.setOnClickListener(this);
            this.holder.ztStar5.setOnClickListener(this);
        }

        /**
         * All five stars are cleared first, then the clicked star and every star to its left are
         * checked. This makes lowering a rating work: going from 4 to 2 unchecks stars 3 and 4.
         * The rating is saved as "1" to "5", the same strings bindView's switch reads back.
         */
        @Override
        public void onClick(View v) {
            holder.ztStar1.setCheck(false);
            holder.ztStar2.setCheck(false);
            holder.ztStar3.setCheck(false);
            holder.ztStar4.setCheck(false);
            holder.ztStar5.setCheck(false);
            // Switches on the clicked view's id. Only the five star ids declared in the layout
            // match.
            switch (v.getId()){
                case R.id.zt_star1:
                    holder.ztStar1.setCheck(true);
                    // Writes the rating straight into the model, so it survives the redraw that a
                    // later notifyDataSetChanged causes.
                    list.get(position).stars1 = "1";
                    break;
                case R.id.zt_star2:
                    holder.ztStar1.setCheck(true);
                    holder.ztStar2.setCheck(true);
                    list.get(position).stars1 = "2";
                    break;
                case R.id.zt_star3:
                    holder.ztStar1.setCheck(true);
                    holder.ztStar2.setCheck(true);
                    holder.ztStar3.setCheck(true);
                    list.get(position).stars1 = "3";
                    break;
                case R.id.zt_star4:
                    holder.ztStar1.setCheck(true);
                    holder.ztStar2.setCheck(true);
                    holder.ztStar3.setCheck(true);
                    holder.ztStar4.setCheck(true);
                    list.get(position).stars1 = "4";
                    break;
                case R.id.zt_star5:
                    holder.ztStar1.setCheck(true);
                    holder.ztStar2.setCheck(true);
                    holder.ztStar3.setCheck(true);
                    holder.ztStar4.setCheck(true);
                    holder.ztStar5.setCheck(true);
                    list.get(position).stars1 = "5";
                    break;
            }
        }
    }
    /**
     * Same behaviour as ZTListener, but for the second star row and the item's stars2 field.
     */
    private class SDListener implements View.OnClickListener{

        int position;
        ViewHolder holder;

        public SDListener(int position, ViewHolder holder) {
            this.position = position;
            this.holder = holder;
            holder.sdStar1.setOnClickListener(this);
            this.holder.sdStar2.setOnClickListener(this);
            this.holder.sdStar3.setOnClickListener(this);
            this.holder.sdStar4.setOnClickListener(this);
            this.holder.sdStar5.setOnClickListener(this);
        }

        /**
         * Clears the row, then fills stars up to the clicked one. For example, clicking the fifth
         * star checks all five and stores "5" in stars2.
         */
        @Override
        public void onClick(View v) {
            holder.sdStar1.setCheck(false);
            holder.sdStar2.setCheck(false);
            holder.sdStar3.setCheck(false);
            holder.sdStar4.setCheck(false);
            holder.sdStar5.setCheck(false);
            // Matches only the sd_star ids, because this listener is registered only on those
            // views.
            switch (v.getId()){
                case R.id.sd_star1:
                    holder.sdStar1.setCheck(true);
                    list.get(position).stars2 = "1";
                    break;
                case R.id.sd_star2:
                    holder.sdStar1.setCheck(true);
                    holder.sdStar2.setCheck(true);
                    list.get(position).stars2 = "2";
                    break;
                case R.id.sd_star3:
                    holder.sdStar1.setCheck(true);
                    holder.sdStar2.setCheck(true);
                    holder.sdStar3.setCheck(true);
                    list.get(position).stars2 = "3";
                    break;
                case R.id.sd_star4:
                    holder.sdStar1.setCheck(true);
                    holder.sdStar2.setCheck(true);
                    holder.sdStar3.setCheck(true);
                    holder.sdStar4.setCheck(true);
                    list.get(position).stars2 = "4";
                    break;
                case R.id.sd_star5:
                    holder.sdStar1.setCheck(true);
                    holder.sdStar2.setCheck(true);
                    holder.sdStar3.setCheck(true);
                    holder.sdStar4.setCheck(true);
                    holder.sdStar5.setCheck(true);
                    list.get(position).stars2 = "5";
                    break;
            }
        }
    }
    /**
     * Same behaviour as ZTListener, but for the third star row and the item's stars3 field.
     */
    private class TDListener implements View.OnClickListener{

        int position;
        ViewHolder holder;

        public TDListener(int position, ViewHolder holder) {
            this.position = position;
            this.holder = holder;
            holder.tdStar1.setOnClickListener(this);
            this.holder.tdStar2.setOnClickListener(this);
            this.holder.tdStar3.setOnClickListener(this);
            this.holder.tdStar4.setOnClickListener(this);
            this.holder.tdStar5.setOnClickListener(this);
        }

        /**
         * Clears the row, then fills stars up to the clicked one. For example, clicking the first
         * star leaves one star checked and stores "1" in stars3.
         */
        @Override
        public void onClick(View v) {
            holder.tdStar1.setCheck(false);
            holder.tdStar2.setCheck(false);
            holder.tdStar3.setCheck(false);
            holder.tdStar4.setCheck(false);
            holder.tdStar5.setCheck(false);
            // Matches only the td_star ids registered in the constructor. Any other id would leave
            // all five stars cleared and the model unchanged.
            switch (v.getId()){
                case R.id.td_star1:
                    holder.tdStar1.setCheck(true);
                    list.get(position).stars3 = "1";
                    break;
                case R.id.td_star2:
                    holder.tdStar1.setCheck(true);
                    holder.tdStar2.setCheck(true);
                    list.get(position).stars3 = "2";
                    break;
                case R.id.td_star3:
                    holder.tdStar1.setCheck(true);
                    holder.tdStar2.setCheck(true);
                    holder.tdStar3.setCheck(true);
                    list.get(position).stars3 = "3";
                    break;
                case R.id.td_star4:
                    holder.tdStar1.setCheck(true);
                    holder.tdStar2.setCheck(true);
                    holder.tdStar3.setCheck(true);
                    holder.tdStar4.setCheck(true);
                    list.get(position).stars3 = "4";
                    break;
                case R.id.td_star5:
                    holder.tdStar1.setCheck(true);
                    holder.tdStar2.setCheck(true);
                    holder.tdStar3.setCheck(true);
                    holder.tdStar4.setCheck(true);
                    holder.tdStar5.setCheck(true);
                    list.get(position).stars3 = "5";
                    break;
            }
        }
    }
}
