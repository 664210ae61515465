/*
 * Carries references to the eight views with ids in the password change layout: three text inputs
 * and five text views. A binding comes from inflate, which builds the tree from
 * R.layout.fragment_modify_pwd, or from bind on a root that already exists. Every
 * default-component overload forwards to its deprecated counterpart, and those call
 * ViewDataBinding to create the concrete subclass.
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
 * Typed view holder for R.layout.fragment_modify_pwd.
 */
public abstract class FragmentModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView mClearNewPwd;

  @NonNull
  public final TextView mClearPwdConform;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final EditText mNewPwd;

  /**
   * Here mPhone is a TextView, not an EditText as in the login bindings, so code written for those
   * bindings cannot expect an Editable from it.
   */
  @NonNull
  public final TextView mPhone;

  @NonNull
  public final EditText mPwdConform;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final EditText mVerifivionCode;

  /**
   * Five of the eight parameters are TextView and three are EditText. Swapping two of the same
   * type would still compile, so the order must match the field list.
   */
  protected FragmentModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mClearNewPwd, TextView mClearPwdConform, TextView mConfirm, EditText mNewPwd,
      TextView mPhone, EditText mPwdConform, TextView mTime, EditText mVerifivionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClearNewPwd = mClearNewPwd;
    this.mClearPwdConform = mClearPwdConform;
    this.mConfirm = mConfirm;
    this.mNewPwd = mNewPwd;
    this.mPhone = mPhone;
    this.mPwdConform = mPwdConform;
    this.mTime = mTime;
    this.mVerifivionCode = mVerifivionCode;
  }

  /**
   * Uses the default component; with attachToRoot false, root affects only the layout params of
   * the returned tree.
   */
  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyPwdBinding>inflateInternal(inflater, R.layout.fragment_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyPwdBinding>inflateInternal(inflater, R.layout.fragment_modify_pwd, null, false, component);
  }

  public static FragmentModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifyPwdBinding)bind(component, view, R.layout.fragment_modify_pwd);
  }
}
