/*
 * Builds the concrete home binding. The public constructor walks the inflated tree once with
 * mapBindings, and the private one casts each array slot to the field whose id was registered for
 * it. The layout has no bound expressions, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one bit, and hasPendingBindings reports whether that bit is
 * still set.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.runer.R;

/**
 * Binds fragment_home. It declares no variables, so one dirty flag covers it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets no nested bindings to resolve.
        sIncludes = null;
        // Keys each view id to a slot of the bindings array; slot 0 is kept for the root, so the
        // eight ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_search_text, 1);
        sViewsWithIds.put(R.id.m_swipe, 2);
        sViewsWithIds.put(R.id.m_banner, 3);
        sViewsWithIds.put(R.id.m_navigator_benefit, 4);
        sViewsWithIds.put(R.id.m_navigator_hot, 5);
        sViewsWithIds.put(R.id.m_navigator_history, 6);
        sViewsWithIds.put(R.id.m_navigator_my, 7);
        sViewsWithIds.put(R.id.m_list, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the root slot plus the eight registered ids; an id that is absent
        // from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, m_banner
        // was registered at slot 3, so bindings[3] goes first as mBanner. The local field count is
        // 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind, so hasPendingBindings stays
        // true until that pass has run.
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
        // Nothing is written to any view; clearing the flag is the whole rebind and makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
