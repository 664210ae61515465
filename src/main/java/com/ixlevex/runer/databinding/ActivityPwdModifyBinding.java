/*
 * Exposes the views of R.layout.activity_pwd_modify: four EditTexts, four TextViews and the
 * binding of the included navigator, each as a final field. Static factories either inflate the
 * layout or attach to a view tree already built from it. Overloads without a component forward to
 * deprecated ones using DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or bind with this layout id, which choose the concrete subclass.
 * The constructor only stores what it is handed.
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

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_pwd_modify: one field per view with an id and per include.
 */
public abstract class ActivityPwdModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView mClearNewPwd;

  @NonNull
  public final TextView mClearPwdConform;

  @NonNull
  public final TextView mConfirm;

  /**
   * A nested binding for the included navigator layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final EditText mNewPwd;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final EditText mPwdConform;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final EditText mVerifivionCode;

  /**
   * Receives views already found and cast by the subclass. The parameters are in alphabetical
   * field order, which the subclass's argument list must follow.
   */
  protected ActivityPwdModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mClearNewPwd, TextView mClearPwdConform, TextView mConfirm,
      MainNavigatorBinding mNavigator, EditText mNewPwd, EditText mPhone, EditText mPwdConform,
      TextView mTime, EditText mVerifivionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClearNewPwd = mClearNewPwd;
    this.mClearPwdConform = mClearPwdConform;
    this.mConfirm = mConfirm;
    this.mNavigator = mNavigator;
    this.mNewPwd = mNewPwd;
    this.mPhone = mPhone;
    this.mPwdConform = mPwdConform;
    this.mTime = mTime;
    this.mVerifivionCode = mVerifivionCode;
  }

  @NonNull
  public static ActivityPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_pwd_modify lets inflateInternal choose the binding class for that
    // layout, and the type argument fixes the returned type.
    return ViewDataBinding.<ActivityPwdModifyBinding>inflateInternal(inflater, R.layout.activity_pwd_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPwdModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdModifyBinding>inflateInternal(inflater, R.layout.activity_pwd_modify, null, false, component);
  }

  public static ActivityPwdModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view whose tree was inflated from activity_pwd_modify,
    // then casts it to this type.
    return (ActivityPwdModifyBinding)bind(component, view, R.layout.activity_pwd_modify);
  }
}
