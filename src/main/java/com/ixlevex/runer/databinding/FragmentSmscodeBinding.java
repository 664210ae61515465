/*
 * Gives typed, final references to the ten views of the fragment_smscode layout: six code text
 * views, one edit field and three more text views. Callers get an instance by inflating the layout
 * through an inflate overload, or by attaching to a view that already holds that layout through
 * bind. Each path ends in the data binding library, which builds the concrete subclass and fills
 * these fields through the protected constructor.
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
 * Typed view holder for R.layout.fragment_smscode.
 */
public abstract class FragmentSmscodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCode1;

  @NonNull
  public final TextView mCode2;

  @NonNull
  public final TextView mCode3;

  @NonNull
  public final TextView mCode4;

  @NonNull
  public final TextView mCode5;

  @NonNull
  public final TextView mCode6;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final TextView mResend;

  @NonNull
  public final TextView mSettingPwd;

  @NonNull
  public final TextView mTip;

  /**
   * Only subclasses call this. Each view is stored once, so the fields stay fixed for the life of
   * the binding.
   */
  protected FragmentSmscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCode1, TextView mCode2, TextView mCode3, TextView mCode4, TextView mCode5,
      TextView mCode6, EditText mInput, TextView mResend, TextView mSettingPwd, TextView mTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCode1 = mCode1;
    this.mCode2 = mCode2;
    this.mCode3 = mCode3;
    this.mCode4 = mCode4;
    this.mCode5 = mCode5;
    this.mCode6 = mCode6;
    this.mInput = mInput;
    this.mResend = mResend;
    this.mSettingPwd = mSettingPwd;
    this.mTip = mTip;
  }

  @NonNull
  public static FragmentSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view; when attachToRoot is true, the
    // new views are also added to root.
    return ViewDataBinding.<FragmentSmscodeBinding>inflateInternal(inflater, R.layout.fragment_smscode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a hierarchy that is not attached to any parent.
    return ViewDataBinding.<FragmentSmscodeBinding>inflateInternal(inflater, R.layout.fragment_smscode, null, false, component);
  }

  public static FragmentSmscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_smscode hierarchy.
    return (FragmentSmscodeBinding)bind(component, view, R.layout.fragment_smscode);
  }
}
