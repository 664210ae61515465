/*
 * Binds the running map layout, including a nested navigator binding for the main_navigator
 * include. The constructor resolves 8 slots, hands the typed views and the nested binding to the
 * superclass, and links the navigator as a contained binding. Two dirty bits are kept: bit 1 for
 * this binding and bit 0 for changes reported by the navigator. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the navigator, so the outer and inner
 * bindings rebind, report pending work and observe lifecycles together.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.runer.R;

public class IncludeRunningMapBindingImpl extends IncludeRunningMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: root 0, inner LinearLayout 1, included navigator 2 and the id
        // views 3 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds the main_navigator include, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"main_navigator"},
            new int[] {2},
            new int[] {com.ixlevex.runer.R.layout.main_navigator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_bottom_layout, 3);
        sViewsWithIds.put(R.id.m_distance, 4);
        sViewsWithIds.put(R.id.m_time, 5);
        sViewsWithIds.put(R.id.m_speed, 6);
        sViewsWithIds.put(R.id.m_map, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IncludeRunningMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeRunningMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 local field means one observed field, the navigator, with id 0 in
        // onFieldChange. The slots are read in the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.amap.api.maps.MapView) bindings[7]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The navigator is linked to this binding so that its rebind requests are routed through
        // this one.
        setContainedBinding(this.mNavigator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit. Bit 0 is left for navigator changes.
                mDirtyFlags = 0x2L;
        }
        // The navigator is invalidated too, so both layouts are refreshed on the next rebind.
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
        // Pending work in the nested binding also counts as pending for this binding.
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
        // The owner is forwarded so the nested binding observes live data with the same lifecycle.
        mNavigator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the navigator, is handled. Every other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMNavigator((com.solrimex.base.databinding.MainNavigatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0, and returning true asks for a rebind.
        // Any other fieldId is ignored.
        if (fieldId == com.ixlevex.runer.BR._all) {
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
            // The flags are cleared under the lock before the work runs, so a change arriving
            // during execution sets new bits.
            mDirtyFlags = 0;
        }
        // There are no view properties to set here. The only work is running the navigator's
        // pending bindings.
        executeBindingsOn(mNavigator);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mNavigator
        flag 1 (0x2L): null
    flag mapping end*/
}
