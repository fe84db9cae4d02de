/*
 * Wraps an inflated live focus dialog in typed view references. mapBindings walks the tree from
 * root into a nine-slot array, guided by the static id-to-slot table. The private constructor
 * casts the slots into the DailogLiveFocusLayoutBinding fields and keeps slot 0, the root
 * LinearLayout, as the private mboundView0. Afterwards the only state is a one-bit dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under the instance
 * lock.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

/**
 * The layout declares no variables or expressions, so rebinding only clears the dirty flag.
 */
public class DailogLiveFocusLayoutBindingImpl extends DailogLiveFocusLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // report_button takes slot 1 and reaches the base constructor as its last view,
        // reportButton.
        sViewsWithIds.put(R.id.report_button, 1);
        sViewsWithIds.put(R.id.dialog_focus_close, 2);
        sViewsWithIds.put(R.id.live_author_avatar, 3);
        sViewsWithIds.put(R.id.dialog_focus_live_title, 4);
        sViewsWithIds.put(R.id.focus_author, 5);
        sViewsWithIds.put(R.id.fan_num_tv, 6);
        sViewsWithIds.put(R.id.foucs_room_description, 7);
        sViewsWithIds.put(R.id.live_focus_img, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DailogLiveFocusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DailogLiveFocusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout: slot 3 is cast to RoundedImageView,
        // so live_author_avatar must name such a view or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
