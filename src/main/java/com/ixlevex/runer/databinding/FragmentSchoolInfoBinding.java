/*
 * Exposes seven views of the fragment_school_info layout as public final fields: two EditTexts,
 * three TextViews and two LinearLayouts. Static factories inflate that layout or bind a view
 * already inflated from it. In each case the ViewDataBinding library builds the concrete binding
 * and fills the fields through the protected constructor.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_school_info.
 */
public abstract class FragmentSchoolInfoBinding extends ViewDataBinding {
  /**
   * mClass and mMajor are the layout's two EditTexts.
   */
  @NonNull
  public final EditText mClass;

  @NonNull
  public final TextView mDepartment;

  @NonNull
  public final LinearLayout mDepartmentLayout;

  @NonNull
  public final EditText mMajor;

  @NonNull
  public final TextView mNext;

  @NonNull
  public final TextView mSchool;

  @NonNull
  public final LinearLayout mSchoolLayout;

  /**
   * Parameters are in field-name order; a subclass that swaps two same-typed views still compiles
   * but binds them to the wrong fields.
   */
  protected FragmentSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mClass, TextView mDepartment, LinearLayout mDepartmentLayout, EditText mMajor,
      TextView mNext, TextView mSchool, LinearLayout mSchoolLayout) {
    // Passes the component, root and observable-field count to ViewDataBinding before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClass = mClass;
    this.mDepartment = mDepartment;
    this.mDepartmentLayout = mDepartmentLayout;
    this.mMajor = mMajor;
    this.mNext = mNext;
    this.mSchool = mSchool;
    this.mSchoolLayout = mSchoolLayout;
  }

  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_school_info; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSchoolInfoBinding>inflateInternal(inflater, R.layout.fragment_school_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentSchoolInfoBinding>inflateInternal(inflater, R.layout.fragment_school_info, null, false, component);
  }

  public static FragmentSchoolInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_school_info; another layout's binding would
    // fail this cast.
    return (FragmentSchoolInfoBinding)bind(component, view, R.layout.fragment_school_info);
  }
}
