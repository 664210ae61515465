/*
 * Builds the view bindings for the fragment_my layout. The public constructor lets mapBindings
 * walk the inflated tree once, collecting the NestedScrollView root and the 16 views whose ids
 * appear in sViewsWithIds, then hands those views to the superclass in its parameter order. A
 * single dirty bit is the only mutable state: invalidateAll sets it and asks the library for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.runer.R;

/**
 * Binds fragment_my. It declares no variables, so one dirty flag covers it.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each layout id with its slot in the bindings array; slot 0 is kept for the root
        // view, so the ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_icon, 1);
        sViewsWithIds.put(R.id.m_nickname, 2);
        sViewsWithIds.put(R.id.m_setting, 3);
        sViewsWithIds.put(R.id.m_progress, 4);
        sViewsWithIds.put(R.id.m_progress_num, 5);
        sViewsWithIds.put(R.id.m_target, 6);
        sViewsWithIds.put(R.id.m_total, 7);
        sViewsWithIds.put(R.id.m_total_distance, 8);
        sViewsWithIds.put(R.id.m_total_time, 9);
        sViewsWithIds.put(R.id.m_info_layout, 10);
        sViewsWithIds.put(R.id.m_record_layout, 11);
        sViewsWithIds.put(R.id.m_benefit_layout, 12);
        sViewsWithIds.put(R.id.m_publish_layout, 13);
        sViewsWithIds.put(R.id.m_review_layout, 14);
        sViewsWithIds.put(R.id.m_submit_offline_recode_layout, 15);
        sViewsWithIds.put(R.id.m_contact_layout, 16);
    }
    /**
     * Root of the layout, read from slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: one root slot plus 16 id slots, so the highest slot used, 16,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the library that no observable fields are tracked. The casts follow the
        // superclass parameter order rather than slot order, so the first view passed is
        // bindings[12], the one with R.id.m_benefit_layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.ixlevex.runer.ui.view.CircularProgressView) bindings[4]
            , (com.solrimex.base.views.SpannableTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The cast throws ClassCastException if the layout root is ever changed to something other
        // than a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // mapBindings has already used this tag to place the root in slot 0, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones, because it runs after
        // super() returns; this call narrows the flag to 0x1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Requests a pass instead of binding now; the library later calls executeBindings, which
        // clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a reported change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions write to the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
