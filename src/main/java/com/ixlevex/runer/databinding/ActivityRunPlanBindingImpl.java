/*
 * Fills the run plan binding from an inflated tree and keeps the included navigator binding in
 * step with it. Through the static tables, mapBindings places the root, the navigator binding, the
 * map view and the image in a four-slot array. The constructor casts these into the parent's
 * fields and then marks everything dirty. The navigator reports changes as local field 0, which
 * sets bit 0x1. executeBindings clears the flags and forwards the rebind to the navigator.
 */
package com.ixlevex.runer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.BR;
import com.ixlevex.runer.R;

public class ActivityRunPlanBindingImpl extends ActivityRunPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the navigator binding, 2 the map and 3 the run
        // image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The navigator include sits directly inside the root view in slot 0, and its binding goes
        // to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {R.layout.main_navigator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_map, 2);
        sViewsWithIds.put(R.id.m_run, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRunPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRunPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the navigator. The casts take slot 2 for the map and slot 3 for the
        // image.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[2]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Lets the navigator's changes reach onFieldChange as local field 0.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The navigator's pending work counts as pending here too.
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
    /**
     * Only BR._all sets bit 0x1; from 0x2 that gives 0x3. Other ids return false.
     */
    private boolean onChangeMNavigator(com.solrimex.base.databinding.MainNavigatorBinding MNavigator, int fieldId) {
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
        // Clearing first keeps any change that arrives while the navigator rebinds.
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
