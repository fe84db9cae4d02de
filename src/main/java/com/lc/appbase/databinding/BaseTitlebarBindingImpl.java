/*
 * Builds the title bar binding from an inflated tree. mapBindings walks the root and fills a
 * 15-slot array, with the root in slot 0 and each view listed in sViewsWithIds in its slot; the
 * private constructor then casts the slots into the base class's fields. mDirtyFlags marks a
 * pending rebind: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observable fields are watched, so nothing else
 * ever sets the flag.
 */
package com.lc.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.appbase.R;

/**
 * The layout declares no variables or expressions, so rebinding only clears the dirty flag.
 */
public class BaseTitlebarBindingImpl extends BaseTitlebarBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 14; slot 0 is taken by the root, which mapBindings places itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_high_layout, 1);
        sViewsWithIds.put(R.id.base_notifi_layout, 2);
        sViewsWithIds.put(R.id.base_title_left_img, 3);
        sViewsWithIds.put(R.id.base_name_layout, 4);
        sViewsWithIds.put(R.id.base_title_name_tv, 5);
        sViewsWithIds.put(R.id.title_search_layout, 6);
        sViewsWithIds.put(R.id.search_tv, 7);
        sViewsWithIds.put(R.id.title_search_et, 8);
        sViewsWithIds.put(R.id.search_delete_img, 9);
        sViewsWithIds.put(R.id.search_btn, 10);
        sViewsWithIds.put(R.id.base_title_right_tv, 11);
        sViewsWithIds.put(R.id.base_title_right_img, 12);
        sViewsWithIds.put(R.id.title_line_img, 13);
        sViewsWithIds.put(R.id.title_networkalert_layout, 14);
    }
    // views

    public BaseTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the 14 id-bearing views; it must grow with sViewsWithIds or
        // mapBindings writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BaseTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: the first
        // parameter, baseNameLayout, takes slot 4, where base_name_layout was put; 0 is the count
        // of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root (slot 0, so baseTitleLayout) had its tag read only for the mapper's check; it
        // is cleared and setRootTag then records this binding on the root so later lookups find
        // it.
        this.baseTitleLayout.setTag(null);
        setRootTag(root);
        // Sets the flag that replaces the all-ones start value of mDirtyFlags and schedules the
        // first, empty, pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the single bit this binding uses, as the flag mapping below
                // records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags under the
            // lock.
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
