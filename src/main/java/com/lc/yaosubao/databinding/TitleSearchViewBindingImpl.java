/*
 * Fills the fields of TitleSearchViewBinding from the inflated title_search_view tree. Beyond that
 * it does nearly nothing: it holds no variables and observes no fields. It also evaluates no
 * expressions, so its rebinding cycle only sets and clears a dirty flag. The flag is read and
 * written under the object's lock.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public class TitleSearchViewBindingImpl extends TitleSearchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root layout, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_height_bar_tv, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_left_img, 3);
        sViewsWithIds.put(R.id.title_search_layout, 4);
        sViewsWithIds.put(R.id.search_tv, 5);
        sViewsWithIds.put(R.id.title_search_et, 6);
        sViewsWithIds.put(R.id.search_delete_img, 7);
    }

    public TitleSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 8: the root's slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table, for example back_iv sits in slot 2 and becomes backIv,
        // and the root in slot 0 becomes baseTitleLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag on the root layout after mapBindings has used it to find the view.
        this.baseTitleLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for a rebind, so a first pass is pending once
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so the lock is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that invalidateAll and executeBindings write under. Any nonzero flag
        // means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every id and value but stores nothing, so setting a variable never
     * changes a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         return true;
    }

    /**
     * Returning false means no field change ever triggers a rebind; the constructor registered
     * zero local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0, which makes hasPendingBindings false. The flag starts with
     * all bits set, then the constructor's invalidateAll lowers it to 1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
