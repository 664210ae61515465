/*
 * Fills the run detail binding from an inflated view tree and keeps three included bindings in
 * step with it. Using the static tables, mapBindings places eleven objects in an array: the root,
 * an inner LinearLayout, the three child bindings and six views. The constructor casts them into
 * the parent's fields, registers each child as a contained binding, then marks everything dirty.
 * Each child reports through onFieldChange by local field id, setting one of bits 0x1, 0x2 and 0x4
 * of mDirtyFlags. executeBindings clears the flags and has each child run its own bindings, since
 * this layout binds no values itself.
 */
package com.ixlevex.runer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.BR;
import com.ixlevex.runer.R;

public class ActivityRunInfoBindingImpl extends ActivityRunInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the inner LinearLayout, 2 to 4 the child bindings, and 5
        // to 10 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three includes are nested in the view in slot 1, not the root. They land in slots 2,
        // 3 and 4 in the order of the name arrays.
        sIncludes.setIncludes(1, 
            new String[] {"include_runinfo_detail", "include_runinfo_user", "include_runinfo_line"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_runinfo_detail,
                R.layout.include_runinfo_user,
                R.layout.include_runinfo_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_bg, 5);
        sViewsWithIds.put(R.id.m_share2, 6);
        sViewsWithIds.put(R.id.m_scroll, 7);
        sViewsWithIds.put(R.id.m_change_bg, 8);
        sViewsWithIds.put(R.id.m_back, 9);
        sViewsWithIds.put(R.id.m_share, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRunInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRunInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child binding, with ids 0, 1 and 2 as used in onFieldChange.
        // The casts pick the slots, for example mBack from slot 9 and mUserLayout from slot 3.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.ixlevex.runer.databinding.IncludeRuninfoDetailBinding) bindings[2]
            , (com.ixlevex.runer.databinding.IncludeRuninfoLineBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.ixlevex.runer.databinding.IncludeRuninfoUserBinding) bindings[3]
            );
        // Each registration lets that child's changes reach onFieldChange under its local field
        // id.
        setContainedBinding(this.mInfoLayout);
        setContainedBinding(this.mLineLayout);
        setContainedBinding(this.mUserLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit, narrowing the flags to 0x8 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no child owns; on its own it keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so all four bindings are marked for rebinding
        // together.
        mInfoLayout.invalidateAll();
        mUserLayout.invalidateAll();
        mLineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the lock. The children follow in info, user, line
        // order, and the check stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (mUserLayout.hasPendingBindings()) {
            return true;
        }
        if (mLineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mInfoLayout.setLifecycleOwner(lifecycleOwner);
        mUserLayout.setLifecycleOwner(lifecycleOwner);
        mLineLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 fall through and return false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeMInfoLayout((com.ixlevex.runer.databinding.IncludeRuninfoDetailBinding) object, fieldId);
            case 1 :
                return onChangeMUserLayout((com.ixlevex.runer.databinding.IncludeRuninfoUserBinding) object, fieldId);
            case 2 :
                return onChangeMLineLayout((com.ixlevex.runer.databinding.IncludeRuninfoLineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for BR._all; any other field id changes nothing and returns false.
     */
    private boolean onChangeMInfoLayout(com.ixlevex.runer.databinding.IncludeRuninfoDetailBinding MInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMUserLayout(com.ixlevex.runer.databinding.IncludeRuninfoUserBinding MUserLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4. If the user child had already set 0x2, the flags become 0x6.
     */
    private boolean onChangeMLineLayout(com.ixlevex.runer.databinding.IncludeRuninfoLineBinding MLineLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the children run means a change reported during their rebind sets its
        // bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mInfoLayout);
        executeBindingsOn(mUserLayout);
        executeBindingsOn(mLineLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInfoLayout
        flag 1 (0x2L): mUserLayout
        flag 2 (0x4L): mLineLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
