/*
 * Wires the running screen's binding to its inflated views. Static tables give the root slot 0,
 * the included map layout slot 1 and twenty named views slots 2 to 21. mapBindings fills a
 * 22-entry array from the root, and the private constructor casts each slot into the fields
 * declared by ActivityRunningBinding. The map binding is the only observed field. mDirtyFlags
 * records whether this binding needs a rebind, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to the child too.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRunningBindingImpl extends ActivityRunningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is one slot for the root, one for the include and one per id below; it must equal the
        // count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Index 0 places the include directly under the root view. Its slot 1 receives a binding
        // object, not a raw view.
        sIncludes.setIncludes(0, 
            new String[] {"include_running_map"},
            new int[] {1},
            new int[] {com.ixlevex.runer.R.layout.include_running_map});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_info_layout, 2);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_total, 3);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_unit, 4);
        sViewsWithIds.put(com.ixlevex.runer.R.id.point1, 5);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_time, 6);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_speed, 7);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_time_tip, 8);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_speed_tip, 9);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_map, 10);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_pause, 11);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_stop_layout, 12);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_progress, 13);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_stop, 14);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_countdown, 15);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_log_layout, 16);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_divider, 17);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_clear, 18);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_hide, 19);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_log_view, 20);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_log, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built first, so the private constructor receives views that have
        // already been resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table: m_clear was put at 18, so bindings[18] is the Button
        // passed as mClear, and point1 at 5 becomes the plain View field. A mismatched index would
        // throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.ixlevex.runer.databinding.IncludeRunningMapBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.ixlevex.runer.ui.view.CircularProgressView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Registers the map binding as a child, so rebinds it requests go through this binding's
        // pass.
        setContainedBinding(this.mMapLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag mapBindings used; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind, which also runs the map binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 is dropped; a full pass
                // re-executes the child anyway.
                mDirtyFlags = 0x2L;
        }
        mMapLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after a map change the flags are 0x1, so this returns true without asking
            // the child. At 0, the answer comes from the child alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mMapLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id; true is returned regardless of the arguments.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The map layout gets the same owner, so any lifecycle-aware observers it has follow this
        // screen.
        mMapLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the map binding, is observed; other ids leave the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeMMapLayout((com.ixlevex.runer.databinding.IncludeRunningMapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMapLayout(com.ixlevex.runer.databinding.IncludeRunningMapBinding MMapLayout, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == com.ixlevex.runer.BR._all) {
            synchronized(this) {
                    // Setting bit 0 keeps a rebind pending, and returning true lets the framework
                    // schedule it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change made during execution marks a new
            // rebind instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs the map binding's pending work; this binding has no expressions of its own.
        executeBindingsOn(mMapLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMapLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
