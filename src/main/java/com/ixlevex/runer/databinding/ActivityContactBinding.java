/*
 * Exposes the views of R.layout.activity_contact as typed final fields, with the included
 * navigator as a nested binding. Static inflate and bind factories all resolve to this layout id.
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
 * Views of R.layout.activity_contact: one field per view with an id and per include.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView mName;

  /**
   * Nested binding for the included navigator layout; reach its views through its fields.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mTel;

  @NonNull
  public final LinearLayout mTelLayout;

  /**
   * Argument order matches the subclass call, which casts each view from its mapped slot.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mName, MainNavigatorBinding mNavigator, TextView mTel, LinearLayout mTelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mName = mName;
    this.mNavigator = mNavigator;
    this.mTel = mTel;
    this.mTelLayout = mTelLayout;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot true adds the new view tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes wait for the view to be added.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; the cast assumes the mapper returns this binding
    // type for R.layout.activity_contact.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
