/*
 * Builds the view bindings for the fragment_my_info layout. mapBindings scans the inflated tree
 * once into a 22-slot array, with the NestedScrollView root in slot 0 and each id from
 * sViewsWithIds in its own slot. The private constructor then passes those views to
 * FragmentMyInfoBinding's 21 fields in that class's parameter order. The only mutable state is one
 * dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it while leaving every view untouched.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.runer.R;

/**
 * Binds fragment_my_info. It declares no variables, so one dirty flag covers it.
 */
public class FragmentMyInfoBindingImpl extends FragmentMyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 21 in the order the ids are listed; slot 0 is the root, which
        // needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_img, 1);
        sViewsWithIds.put(R.id.m_nickname_layout, 2);
        sViewsWithIds.put(R.id.m_nickname, 3);
        sViewsWithIds.put(R.id.m_sex_layout, 4);
        sViewsWithIds.put(R.id.m_sex, 5);
        sViewsWithIds.put(R.id.m_birthday_layout, 6);
        sViewsWithIds.put(R.id.m_birthday, 7);
        sViewsWithIds.put(R.id.m_school_layout, 8);
        sViewsWithIds.put(R.id.m_school, 9);
        sViewsWithIds.put(R.id.m_xueyuan_layout, 10);
        sViewsWithIds.put(R.id.m_xueyuan, 11);
        sViewsWithIds.put(R.id.m_zhuanye_layout, 12);
        sViewsWithIds.put(R.id.m_zhuanye, 13);
        sViewsWithIds.put(R.id.m_nianji_layout, 14);
        sViewsWithIds.put(R.id.m_nianji, 15);
        sViewsWithIds.put(R.id.m_banji_layout, 16);
        sViewsWithIds.put(R.id.m_banji, 17);
        sViewsWithIds.put(R.id.m_tiyu_layout, 18);
        sViewsWithIds.put(R.id.m_tiyu, 19);
        sViewsWithIds.put(R.id.m_name, 20);
        sViewsWithIds.put(R.id.m_sid, 21);
    }
    /**
     * The layout root from slot 0, kept here because FragmentMyInfoBinding has no field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow FragmentMyInfoBinding's parameter order, not slot order: mBanji gets
        // bindings[17], the view with R.id.m_banji, and mBanjiLayout gets bindings[16]. The
        // leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Throws ClassCastException if the root of fragment_my_info is not a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag has served its purpose in mapBindings and is cleared.
        this.mboundView0.setTag(null);
        // Puts this binding on the root's tag so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super() returned; this call
        // narrows it to 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through the library rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued, so this is true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
