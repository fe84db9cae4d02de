/*
 * Base RecyclerView adapter that owns a mutable item list and one selected position. It offers
 * helpers to add, insert, replace and remove items, most followed by a change notification so the
 * list redraws. Subclasses supply bindView, which onBindViewHolder forwards to. Colors are
 * resolved once from the activity in the constructor, and small helpers start activities, show a
 * reused toast and read resources through that activity.
 */
package com.lc.yaosubao.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.yaosubao.R;
import com.lc.yaosubao.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class EAdapter<T, A extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<A> {
    protected Activity activity;
    protected LayoutInflater inflater;
    protected List<T> list;
    protected UIUtil uiUtil;
    /**
     * -1 means no selection. clear() and replace() reset it, but the add, insert and remove calls
     * leave it unchanged.
     */
    protected int currentPosition = -1;
    Toast toast;
    public int color_333, color_666, color_999, color_red, color_white;

    public EAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
        // The list is kept by reference, so later edits through this adapter also change the
        // caller's list, and replace() refills this same object rather than swapping it.
        this.list = list;
        this.uiUtil = new UIUtil(activity);
        color_333 = activity.getResources().getColor(R.color.text_333);
        color_666 = activity.getResources().getColor(R.color.text_666);
        color_999 = activity.getResources().getColor(R.color.text_999);
        color_red = activity.getResources().getColor(R.color.color_red);
        color_white = activity.getResources().getColor(R.color.white);
    }


    public List<BaseBean> getList(int count) {
        List<BaseBean> goodsBeans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            goodsBeans.add(new BaseBean());
        }
        return goodsBeans;
    }

    @Override
    public void onBindViewHolder(A holder, int position) {
        bindView(holder, position);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Rebinds every row so both the old and the new selected rows redraw.
        notifyDataSetChanged();
    }

    public T getCurrentItem() {
        // Returns null when nothing is selected; a position past the end throws from list.get.
        if (currentPosition > -1) {
            return list.get(currentPosition);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public abstract void bindView(A holder, int position);

    @Override
    public A onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;

    }

    /**
     * 获得数据源
     *
     * @return
     */
    public List<T> getData() {
        return list;
    }

    /**
     * 添加一项
     *
     * @param data
     */
    public void add(T data) {
        list.add(data);
        notifyDataSetChanged();
    }

    public T get(int position) {
        return list.get(position);
    }

    /**
     * 移除所有
     */
    public void clear() {
        currentPosition = -1;
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 重新设置数据源
     *
     * @param list
     */
    public void replace(List<T> list) {
        this.currentPosition = -1;
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 加入数据
     *
     * @param list
     */
    public void addAll(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 加入插入到某个位置
     *
     * @param list
     */
    public void addAll(int index, List<T> list) {
        // Only this overload ignores a null list. It notifies just the inserted range, e.g. 3
        // items at index 5 redraw rows 5 to 7, instead of the whole list.
        if (list == null) {
            return;
        }
        this.list.addAll(index, list);
        notifyItemRangeInserted(index, list.size());
    }


    /**
     * 移除某项
     *
     * @param position
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 移除某项
     *
     * @param data
     */
    public void removeItem(T data) {
        // Removes the first element equal to data; if none matches, nothing changes, though the
        // whole list is still redrawn.
        list.remove(data);
        notifyDataSetChanged();
    }

    /**
     * 在数组的尾部加一条数据,只加在数组的尾部,不更新界面
     *
     * @param data
     */
    public void onlyAppendItem(T data) {
        // Skips the notification, so the caller must notify the adapter before the new row
        // appears.
        list.add(data);
    }

    /**
     * 在数组的尾部加一条数据
     *
     * @param data
     */
    public void appendItem(T data) {
        list.add(data);
        notifyDataSetChanged();
    }

    /**
     * 在指定位置增加一条数据
     *
     * @param position
     * @param data
     */
    public void insertItem(int position, T data) {
        list.add(position, data);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    /**
     * Stored for subclasses to call; this class never invokes it itself.
     */
    public OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }


    protected void showToast(String message) {
        // One Toast is created lazily and reused, so a new message replaces the text of the one
        // shown instead of queueing another toast.
        if (toast == null) {
            toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.show();
    }

    protected void startActivity(final Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
    }

    protected void startActivity(final Intent intent) {
        activity.startActivity(intent);
    }

    protected void startActivityForResult(final Class<?> clazz, final int requestCode) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivityForResult(intent, requestCode);
    }

    protected Drawable getDrawable(final int id) {
        return activity.getResources().getDrawable(id);
    }

    protected int getColor(final int id) {
        return activity.getResources().getColor(id);
    }

    protected String getString(final int id) {
        return activity.getResources().getString(id);
    }
}
