/*
 * Exposes the five views of the fragment_setting_pwd layout as public final fields: the EditTexts
 * mPwd and mPwdConform and the TextViews mClearPwd, mClearPwdConform and mNext. Static factories
 * inflate the layout or bind a view already inflated from it. The ViewDataBinding library builds
 * the concrete binding and fills the fields through the protected constructor.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_setting_pwd.
 */
public abstract class FragmentSettingPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView mClearPwd;

  @NonNull
  public final TextView mClearPwdConform;

  @NonNull
  public final TextView mNext;

  /**
   * Holds the view itself, so reading its text always gives the current contents.
   */
  @NonNull
  public final EditText mPwd;

  @NonNull
  public final EditText mPwdConform;

  /**
   * A subclass must pass the views in this order; mClearPwd and mClearPwdConform are both
   * TextViews, so swapping them would still compile.
   */
  protected FragmentSettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mClearPwd, TextView mClearPwdConform, TextView mNext, EditText mPwd,
      EditText mPwdConform) {
    // Hands the component, root and observable-field count to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClearPwd = mClearPwd;
    this.mClearPwdConform = mClearPwdConform;
    this.mNext = mNext;
    this.mPwd = mPwd;
    this.mPwdConform = mPwdConform;
  }

  @NonNull
  public static FragmentSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting_pwd into root, adding the view only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSettingPwdBinding>inflateInternal(inflater, R.layout.fragment_setting_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<FragmentSettingPwdBinding>inflateInternal(inflater, R.layout.fragment_setting_pwd, null, false, component);
  }

  public static FragmentSettingPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_setting_pwd for this cast to hold.
    return (FragmentSettingPwdBinding)bind(component, view, R.layout.fragment_setting_pwd);
  }
}
