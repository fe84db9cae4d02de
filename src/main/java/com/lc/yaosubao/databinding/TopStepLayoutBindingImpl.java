/*
 * Fills TopStepLayoutBinding from an inflated top_step_layout tree and also keeps the root
 * FrameLayout in a private field, since the superclass exposes no field for it. There are no
 * variables or observed fields. Rebinding only sets and clears a dirty flag under the object's
 * lock.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;

public class TopStepLayoutBindingImpl extends TopStepLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.step_img, 1);
    }
    /**
     * Private, so callers reach the root only through the binding's root view, not through a named
     * field.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TopStepLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and step_img at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopStepLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 of the mapped array is the root layout, cast here to FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After setRootTag ties this binding to the root view, this marks a first pass as pending.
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
         // Always reports success while ignoring the value, so variables have no effect.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flag, which starts as all ones and is lowered to 1 by invalidateAll in
        // the constructor, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
