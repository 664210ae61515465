/*
 * Declares the typed handle for the include_runinfo_user layout and exposes its divider and four
 * text views as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast whatever the
 * library bind call finds for the view. The forms without a component fill in DataBindingUtil's
 * default component, and a concrete subclass supplies the resolved views through the protected
 * constructor.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;

public abstract class IncludeRuninfoUserBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView mDesc;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView tip;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0.
   */
  protected IncludeRuninfoUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView mDesc, TextView mDetail, TextView mName, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.mDesc = mDesc;
    this.mDetail = mDetail;
    this.mName = mName;
    this.tip = tip;
  }

  @NonNull
  public static IncludeRuninfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRuninfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRuninfoUserBinding>inflateInternal(inflater, R.layout.include_runinfo_user, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRuninfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRuninfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so no parent layout params are
    // applied to the root.
    return ViewDataBinding.<IncludeRuninfoUserBinding>inflateInternal(inflater, R.layout.include_runinfo_user, null, false, component);
  }

  public static IncludeRuninfoUserBinding bind(@NonNull View view) {
    // The default component is used, so callers that set none get the same result as passing it
    // directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRuninfoUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRuninfoUserBinding)bind(component, view, R.layout.include_runinfo_user);
  }
}
