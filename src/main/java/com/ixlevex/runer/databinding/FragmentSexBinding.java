/*
 * Exposes the five views of the fragment_sex layout as public final fields, three TextViews and
 * two LinearLayouts. Static factories inflate the layout or bind an already inflated view. The
 * ViewDataBinding library builds the concrete binding and fills the fields through the protected
 * constructor.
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

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_sex.
 */
public abstract class FragmentSexBinding extends ViewDataBinding {
  /**
   * Each TextView field except mNext has a LinearLayout field with the same name plus Layout.
   */
  @NonNull
  public final TextView mBirthday;

  @NonNull
  public final LinearLayout mBirthdayLayout;

  @NonNull
  public final TextView mNext;

  @NonNull
  public final TextView mSex;

  @NonNull
  public final LinearLayout mSexLayout;

  /**
   * The order is mBirthday, mBirthdayLayout, mNext, mSex, mSexLayout; with three TextView
   * parameters, a swap still compiles.
   */
  protected FragmentSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBirthday, LinearLayout mBirthdayLayout, TextView mNext, TextView mSex,
      LinearLayout mSexLayout) {
    // Hands the component, root and observable-field count to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBirthday = mBirthday;
    this.mBirthdayLayout = mBirthdayLayout;
    this.mNext = mNext;
    this.mSex = mSex;
    this.mSexLayout = mSexLayout;
  }

  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sex; root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentSexBinding>inflateInternal(inflater, R.layout.fragment_sex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and the view is not attached.
    return ViewDataBinding.<FragmentSexBinding>inflateInternal(inflater, R.layout.fragment_sex, null, false, component);
  }

  public static FragmentSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSexBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for views inflated from fragment_sex.
    return (FragmentSexBinding)bind(component, view, R.layout.fragment_sex);
  }
}
