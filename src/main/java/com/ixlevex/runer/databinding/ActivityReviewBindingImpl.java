/*
 * Fills the review screen binding from an inflated view tree and keeps the included navigator
 * binding in step with it. Static tables tell mapBindings where each view lands in a seven-slot
 * array. The constructor casts the slots into the parent's fields, registers the navigator as a
 * contained binding and marks everything dirty. Later, a change reported by the navigator sets bit
 * 0x1 of mDirtyFlags. executeBindings clears the flags and forwards the rebind to the navigator,
 * the only thing this layout binds.
 */
package com.ixlevex.runer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.BR;
import com.ixlevex.runer.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the navigator binding, and 2 to 6 the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The navigator include is nested in the view in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"main_navigator"},
            new int[] {1},
            new int[] {R.layout.main_navigator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_start_time, 2);
        sViewsWithIds.put(R.id.m_end_time, 3);
        sViewsWithIds.put(R.id.m_select, 4);
        sViewsWithIds.put(R.id.m_image, 5);
        sViewsWithIds.put(R.id.m_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the navigator, which onFieldChange
        // knows as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.solrimex.base.databinding.MainNavigatorBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the navigator so that its changes arrive in onFieldChange as local field 0,
        // and so executeBindingsOn can reach it as a child.
        setContainedBinding(this.mNavigator);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replacing them with 0x2 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x2 is the bit with no field behind it. Setting only that bit still keeps
        // hasPendingBindings true until executeBindings runs.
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
        // Pending work in the navigator counts as pending here, so callers get one answer for both
        // bindings.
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
     * Only BR._all marks this binding dirty: if the flags were 0x2, OR-ing in 0x1 gives 0x3. Any
     * other field id sets nothing and returns false.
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
        // Flags are cleared before the navigator runs, so a change that arrives during its rebind
        // sets a bit again instead of being wiped out.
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
