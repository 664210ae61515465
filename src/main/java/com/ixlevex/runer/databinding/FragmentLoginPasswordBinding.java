/*
 * Gives typed handles on the eleven views with ids in the password login layout: two text inputs,
 * a checkbox and eight text views. Code gets a binding either by inflating
 * fragment_login_password, which creates the tree and the binding together, or by binding a root
 * that is already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and those call into
 * ViewDataBinding.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_login_password.
 */
public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAgreement;

  @NonNull
  public final CheckBox mCheckbox;

  @NonNull
  public final TextView mClear;

  @NonNull
  public final TextView mClearPwd;

  @NonNull
  public final TextView mCodeLogon;

  @NonNull
  public final TextView mForgetPwd;

  @NonNull
  public final TextView mLogon;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final TextView mProvicy;

  @NonNull
  public final EditText mPwd;

  @NonNull
  public final TextView mRegist;

  /**
   * Parameters come in the same alphabetical order as the fields. A subclass must pass the views
   * in exactly this order, because eight of them share the TextView type and swapping two would
   * still compile.
   */
  protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAgreement, CheckBox mCheckbox, TextView mClear, TextView mClearPwd,
      TextView mCodeLogon, TextView mForgetPwd, TextView mLogon, EditText mPhone, TextView mProvicy,
      EditText mPwd, TextView mRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAgreement = mAgreement;
    this.mCheckbox = mCheckbox;
    this.mClear = mClear;
    this.mClearPwd = mClearPwd;
    this.mCodeLogon = mCodeLogon;
    this.mForgetPwd = mForgetPwd;
    this.mLogon = mLogon;
    this.mPhone = mPhone;
    this.mProvicy = mProvicy;
    this.mPwd = mPwd;
    this.mRegist = mRegist;
  }

  /**
   * When root is non-null but attachToRoot is false, root only supplies layout params, and the
   * returned binding's root is not yet part of any hierarchy.
   */
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the root element are not applied until the
    // view is added to a container.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, false, component);
  }

  /**
   * Use this only on the root view of a fragment_login_password tree.
   */
  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPasswordBinding)bind(component, view, R.layout.fragment_login_password);
  }
}
