/*
 * Builds the live-room binding from a ten-slot tree: a FrameLayout root, a ClearScreenLayout that
 * holds an included live_show_views binding, and seven id-tagged views. The child binding is
 * linked as a contained binding, and mDirtyFlags uses two bits: 0x1 for a change reported by the
 * child and 0x2 for a full invalidation. onFieldChange sets the child bit, invalidateAll sets the
 * full bit, and executeBindings clears both and then runs the child's bindings. All flag access
 * happens under the binding's monitor.
 */
package com.lc.yaosubao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lc.yaosubao.BR;
import com.lc.yaosubao.R;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the ClearScreenLayout, not inside the root, and its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"live_show_views"},
            new int[] {2},
            new int[] {R.layout.live_show_views});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myPPTView, 3);
        sViewsWithIds.put(R.id.pptBlankView, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.liveBottomCoverView, 6);
        sViewsWithIds.put(R.id.liveEndedViews, 7);
        sViewsWithIds.put(R.id.liveEndedTagTv, 8);
        sViewsWithIds.put(R.id.tempErrorTv, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 the clear-screen container, 2 the child binding and 3 to 9
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order. For example, clearScreenLayout takes slot 1
        // and videoView takes slot 5.
        super(bindingComponent, root, 1
            , (com.lmx.library.widget.ClearScreenLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.baijiayun.livecore.ppt.PPTView) bindings[3]
            , (com.lc.yaosubao.databinding.LiveShowViewsBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.baijiayun.livecore.wrapper.impl.LPVideoView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container is both a mapped parent of the include and a public field, so its tag is
        // cleared like the root's.
        this.clearScreenLayout.setTag(null);
        setContainedBinding(this.otherLiveShowViews);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit; 0x1L is kept for changes raised by the child.
                mDirtyFlags = 0x2L;
        }
        otherLiveShowViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the child binding makes this binding pending too.
        if (otherLiveShowViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; any id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings follow one lifecycle.
        otherLiveShowViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child binding; any other index returns false and leaves the flags
        // alone.
        switch (localFieldId) {
            case 0 :
                return onChangeOtherLiveShowViews((com.lc.yaosubao.databinding.LiveShowViewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtherLiveShowViews(com.lc.yaosubao.databinding.LiveShowViewsBinding OtherLiveShowViews, int fieldId) {
        switch (fieldId) {
            // BR._all marks a change to the whole child. It sets bit 0x1 and returns true, which
            // tells ViewDataBinding that a rebind is needed; any other fieldId returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together, because no expression reads them separately; the
            // pass only has to run the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(otherLiveShowViews);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otherLiveShowViews
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
