/*
 * Builds the binding for fragment_setting_pwd. mapBindings walks the inflated tree once into a
 * six-slot array, with the LinearLayout root in slot 0 and the five listed ids after it. The
 * private constructor passes those views on in FragmentSettingPwdBinding's parameter order. A
 * single dirty bit is the only state: it is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, which writes nothing to the views.
 */
package com.ixlevex.runer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.runer.R;

/**
 * Binds fragment_setting_pwd. It declares no variables, so one dirty flag covers it.
 */
public class FragmentSettingPwdBindingImpl extends FragmentSettingPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two EditTexts take slots 1 and 3, the clear views slots 2 and 4, and m_next slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_pwd, 1);
        sViewsWithIds.put(R.id.m_clear_pwd, 2);
        sViewsWithIds.put(R.id.m_pwd_conform, 3);
        sViewsWithIds.put(R.id.m_clear_pwd_conform, 4);
        sViewsWithIds.put(R.id.m_next, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mClearPwd gets bindings[2], mClearPwdConform bindings[4], mNext bindings[5], mPwd
        // bindings[1] and mPwdConform bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Fails with ClassCastException if the root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The bind pass is deferred to the library.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs.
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
        // There are no observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
