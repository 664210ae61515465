/*
 * Declares the settings screen's binding: five TextViews, the mRunSettiing LinearLayout and the
 * included navigator's binding, each a final field set once by a subclass constructor. The static
 * inflate and bind overloads produce instances for R.layout.activity_setting. The shorter
 * overloads supply DataBindingUtil's default component to the longer ones.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

/**
 * With all seven fields final and non-null, a subclass must pass every view at construction.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView mAbout;
    @NonNull
    public final TextView mAgreement;
    @NonNull
    public final TextView mLogout;
    @NonNull
    public final TextView mModifyPwd;
    /**
     * Held as a nested binding, so an implementing subclass can observe it and run its bindings.
     */
    @NonNull
    public final MainNavigatorBinding mNavigator;
    @NonNull
    public final LinearLayout mRunSettiing;
    @NonNull
    public final TextView mVersion;
    /**
     * Views are stored in the order given. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mAbout,
        TextView mAgreement, TextView mLogout, TextView mModifyPwd, MainNavigatorBinding mNavigator,
        LinearLayout mRunSettiing, TextView mVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAbout = mAbout;
        this.mAgreement = mAgreement;
        this.mLogout = mLogout;
        this.mModifyPwd = mModifyPwd;
        this.mNavigator = mNavigator;
        this.mRunSettiing = mRunSettiing;
        this.mVersion = mVersion;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends layout params.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false leave the view detached for the caller to place.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating activity_setting again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_setting.
        return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }
}
