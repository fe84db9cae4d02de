/*
 * Builds a TcmListScreenViewsBinding from an inflated tcm_list_screen_views tree. mapBindings
 * fills a ten-slot array from sViewsWithIds, with the root in slot 0, and the constructor casts
 * the slots into the superclass fields. The dirty-flag methods only track whether a rebind is
 * pending, because the layout binds no variables.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lc.yaosubao.R;
import com.lc.yaosubao.views.my_views.TabBarCheckBoxView;

public class TcmListScreenViewsBindingImpl extends TcmListScreenViewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenViewStyle01, 1);
        sViewsWithIds.put(R.id.selectParamsTv, 2);
        sViewsWithIds.put(R.id.screen_middle_line, 3);
        sViewsWithIds.put(R.id.selectParamsTv02, 4);
        sViewsWithIds.put(R.id.screenViewStyle02, 5);
        sViewsWithIds.put(R.id.agreeCoverImg, 6);
        sViewsWithIds.put(R.id.selectParamsTvStyle02, 7);
        sViewsWithIds.put(R.id.selectParamsTv02Style02, 8);
        sViewsWithIds.put(R.id.tabBarCheckBoxView, 9);
    }

    /**
     * 10 is the array size: nine ids plus the root.
     */
    public TcmListScreenViewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor, not the slot order. For example,
     * agreeCoverImg comes first but is read from slot 6.
     */
    private TcmListScreenViewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TabBarCheckBoxView) bindings[9]
            );
        // Clears the root's tag once mapBindings has used it, then records this binding on the
        // root.
        screenViews.setTag(null);
        setRootTag(root);
        // The flags start as all ones from the field initializer; this call sets them to 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever the flags are nonzero, which holds from construction or from an invalidateAll
     * until executeBindings runs.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so resetting the flags is the whole rebind.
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
