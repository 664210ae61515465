/*
 * Builds the binding for fragment_school_info. mapBindings scans the inflated tree once into an
 * 8-slot array, with the LinearLayout root in slot 0 and the seven listed ids in slots 1 to 7. The
 * private constructor hands those views to FragmentSchoolInfoBinding in its parameter order. One
 * dirty bit is the only state: invalidateAll sets it and requests a pass, and executeBindings
 * clears it without touching any view.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.runer.R;

/**
 * Binds fragment_school_info. It declares no variables, so one dirty flag covers it.
 */
public class FragmentSchoolInfoBindingImpl extends FragmentSchoolInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in listing order, from m_school_layout at 1 to m_next at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_school_layout, 1);
        sViewsWithIds.put(R.id.m_school, 2);
        sViewsWithIds.put(R.id.m_department_layout, 3);
        sViewsWithIds.put(R.id.m_department, 4);
        sViewsWithIds.put(R.id.m_major, 5);
        sViewsWithIds.put(R.id.m_class, 6);
        sViewsWithIds.put(R.id.m_next, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSchoolInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: mClass gets bindings[6] (R.id.m_class), while
        // mSchoolLayout, the last parameter, gets bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // A ClassCastException here means the layout root is no longer a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and queues the first pass.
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
            // Nonzero only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id; no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing and only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
