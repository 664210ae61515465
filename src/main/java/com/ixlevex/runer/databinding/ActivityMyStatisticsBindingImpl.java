/*
 * Connects the activity_my_statistics view tree to ActivityMyStatisticsBinding, with no includes
 * and no observed fields. mapBindings fills a 9-slot array: slot 0 is the root and slots 1 to 8
 * are the views with ids. The private constructor casts those slots into the superclass fields. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings, and no view values are
 * written during a pass.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyStatisticsBindingImpl extends ActivityMyStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags, so there is no include table.
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. For example, m_back is 1 and m_list is 8,
        // giving 9 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_back, 1);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_distance, 2);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_valid, 3);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_invalid, 4);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_length, 5);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_times, 6);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_ka, 7);
        sViewsWithIds.put(com.ixlevex.runer.R.id.m_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow alphabetical field order, so mKa
        // is bindings[7] and mValid is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag was only needed to locate it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on root for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no observed fields, only bit 0x1, the full-rebind flag, is in use.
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
        // Only this binding's own flag counts, since there is no include to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
