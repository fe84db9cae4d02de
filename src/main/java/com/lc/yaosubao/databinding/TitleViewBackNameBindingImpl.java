/*
 * Fills the fields of TitleViewBackNameBinding by mapping the inflated tree into an array and
 * casting each slot to its view type. It keeps no variables or observed fields. A rebind here only
 * moves a dirty flag from pending to clear, guarded by the object's lock.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public class TitleViewBackNameBindingImpl extends TitleViewBackNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Records the slot each view id receives in the mapBindings array. Ids start at slot 1
        // because slot 0 belongs to the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_height_bar_tv, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_left_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.title_right_img_layout, 5);
        sViewsWithIds.put(R.id.title_right_iv, 6);
        sViewsWithIds.put(R.id.title_right_tv, 7);
        sViewsWithIds.put(R.id.line_view, 8);
    }

    public TitleViewBackNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: slot 0 for the root plus eight id slots, the highest being
        // line_view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TitleViewBackNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table, for example title_tv in slot 4 becomes titleTv and slot 0
        // becomes baseTitleLayout. Changing an id's slot requires changing the matching cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the tag that mapBindings read from the root layout.
        this.baseTitleLayout.setTag(null);
        // Links this binding to the root view so that looking the binding up by that view returns
        // this object.
        setRootTag(root);
        // Marks a first pass as pending right away; until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable or field needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock so it sees a clear made on another thread by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Returns true for any variable id and discards the value.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed field exists, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole of the work. The flag begins as all ones and is
            // lowered to 1 by the constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
