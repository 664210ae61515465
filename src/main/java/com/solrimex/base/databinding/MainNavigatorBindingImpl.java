/*
 * Concrete binding for main_navigator, a layout with no variables or expressions. Construction
 * finds the views, and the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag. mapBindings walks the inflated tree once and fills an array by the
 * slot numbers in sViewsWithIds, with the root at slot 0. The constructor then passes those slots
 * to the parent in the parent's own parameter order.
 */
package com.solrimex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainNavigatorBindingImpl extends MainNavigatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array built by mapBindings; its 11 entries hold the root at 0
        // plus these ten ids.
        sViewsWithIds.put(com.solrimex.base.R.id.m_left1_layout, 1);
        sViewsWithIds.put(com.solrimex.base.R.id.m_left1, 2);
        sViewsWithIds.put(com.solrimex.base.R.id.m_left2_layout, 3);
        sViewsWithIds.put(com.solrimex.base.R.id.m_left2, 4);
        sViewsWithIds.put(com.solrimex.base.R.id.m_title, 5);
        sViewsWithIds.put(com.solrimex.base.R.id.m_right1_layout, 6);
        sViewsWithIds.put(com.solrimex.base.R.id.m_right1, 7);
        sViewsWithIds.put(com.solrimex.base.R.id.m_right2_layout, 8);
        sViewsWithIds.put(com.solrimex.base.R.id.m_right2, 9);
        sViewsWithIds.put(com.solrimex.base.R.id.m_divider, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainNavigatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainNavigatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by parameter position, not in number order: mDivider is slot 10 and
        // mTitle is slot 5. Moving an id to another slot therefore means editing both this call
        // and the table above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag stores this binding on the root, so a
        // later bind on the same view finds this binding directly.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind; hasPendingBindings treats
                // any nonzero value as pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since nothing in the layout depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
