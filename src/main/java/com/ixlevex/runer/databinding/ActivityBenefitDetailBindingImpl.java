/*
 * Fills the benefit-detail binding's fields and keeps the included navigator binding in step with
 * this one. The public constructor has mapBindings walk the root and place each view in an 11-slot
 * array by the indexes in sViewsWithIds and sIncludes. The private constructor then casts those
 * slots into the parent's fields. Dirty bits in mDirtyFlags record pending work. executeBindings
 * clears them and runs the child's pending bindings, since this layout binds no expressions of its
 * own.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.runer.BR;

public class ActivityBenefitDetailBindingImpl extends ActivityBenefitDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root LinearLayout, 1 the included navigator, 2 to 10 the views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits in the view at slot 0 and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {com.ixlevex.runer.R.layout.main_navigator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_banner, 2);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_title, 3);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_athor, 4);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_time, 5);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_content, 6);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_list, 7);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_input, 8);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_shoucang, 9);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_fenxiang, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBenefitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBenefitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding, watched as field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Links the child to this binding, so a rebind the child requests is scheduled through
        // this one.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind() on the same view can find it; the
        // root's own layout tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing the all-ones start value; the child is invalidated
                // too so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        mNavigator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
        // BR._all (0) means the child changed as a whole: flag 0 is set and true asks for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mNavigator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mNavigator
        flag 1 (0x2L): null
    flag mapping end*/
}
