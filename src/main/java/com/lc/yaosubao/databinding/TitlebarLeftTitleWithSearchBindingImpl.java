/*
 * Builds TitlebarLeftTitleWithSearchBinding from an inflated tree by mapping twelve ids, plus the
 * root, into an array of views. It binds no variables and observes no fields. Its rebind cycle
 * only sets a dirty flag in invalidateAll and clears it in executeBindings, both done under the
 * object's lock.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public class TitlebarLeftTitleWithSearchBindingImpl extends TitlebarLeftTitleWithSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a slot from 1 to 12; slot 0 stays reserved for the root layout found
        // by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_high_layout, 1);
        sViewsWithIds.put(R.id.base_title_left_img, 2);
        sViewsWithIds.put(R.id.base_title_name_tv, 3);
        sViewsWithIds.put(R.id.title_search_layout, 4);
        sViewsWithIds.put(R.id.search_tv, 5);
        sViewsWithIds.put(R.id.title_search_et, 6);
        sViewsWithIds.put(R.id.search_delete_img, 7);
        sViewsWithIds.put(R.id.search_btn, 8);
        sViewsWithIds.put(R.id.base_title_right_tv, 9);
        sViewsWithIds.put(R.id.base_title_right_img, 10);
        sViewsWithIds.put(R.id.title_line_img, 11);
        sViewsWithIds.put(R.id.title_networkalert_layout, 12);
    }

    public TitlebarLeftTitleWithSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 entries: twelve id slots plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TitlebarLeftTitleWithSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table, for example base_title_right_img in slot 10 goes to
        // baseTitleRightImg and slot 0 goes to baseTitleLayout. The order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Removes the root layout's tag now that mapping is done.
        this.baseTitleLayout.setTag(null);
        // Saves this binding on the root view for later lookup by view.
        setRootTag(root);
        // Leaves one pass pending, so the first executeBindings just clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the lock that hasPendingBindings and executeBindings also use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the all-ones starting value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Accepts every id and value without storing them, so no view reacts to variables.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field is observed, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass, because no expression needs evaluating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
