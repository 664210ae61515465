/*
 * Wires the search screen's binding to its views. Static tables place the root at slot 0, the
 * navigator include at 1 and twelve view ids at 2 to 13. mapBindings fills a 14-entry array from
 * the root, and the private constructor casts the slots into ActivitySearchBinding's fields. The
 * navigator binding is the single observed field. mDirtyFlags and the overridden lifecycle methods
 * track this binding and forward invalidation, lifecycle and execution to that child.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots are the root, the include and the twelve ids registered below, matching the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The navigator include sits directly under the root, at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {com.ixlevex.runer.R.layout.main_navigator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_word, 2);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_content, 3);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_history_layout, 4);
        sViewsWithIds.put(com.ixlevex.runer.R.id.title1, 5);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_del, 6);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_history, 7);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_hot_layout, 8);
        sViewsWithIds.put(com.ixlevex.runer.R.id.title2, 9);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_hot, 10);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_result_layout, 11);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_result, 12);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_empty, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves every slot from root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table: m_word was put at 2, so bindings[2] becomes the EditText
        // mWord. Slots 7, 10 and 12 fill mHistory, mHot and mResult in that order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Makes the navigator a child, so rebinds it requests go through this binding.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings read, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also executes the navigator's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, the full-invalidation flag.
                mDirtyFlags = 0x2L;
        }
        // The navigator is invalidated too, so both are redone on the next pass.
        mNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value is enough; the child is checked only when this binding has nothing
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mNavigator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are kept, so any id is reported as set and the value is discarded.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the navigator the same owner, so its lifecycle-aware observers follow this screen.
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navigator, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == com.ixlevex.runer.BR._all) {
            synchronized(this) {
                    // Bit 0 stays set until executeBindings clears it; returning true asks for a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executing the child means a change raised during the pass sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        // The navigator's pending bindings are the only work done; this layout binds no
        // expressions.
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mNavigator
        flag 1 (0x2L): null
    flag mapping end*/
}
