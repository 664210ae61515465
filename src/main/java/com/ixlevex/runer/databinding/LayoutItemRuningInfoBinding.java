/*
 * Declares the data-binding holder for layout_item_runing_info, with final fields for one
 * LinearLayout and six TextViews. The subclass fills these fields through the protected
 * constructor. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout, and the library returns the concrete binding. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutItemRuningInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mEndTime;

  @NonNull
  public final TextView mPassPoint;

  @NonNull
  public final TextView mRecodeTime;

  @NonNull
  public final TextView mRunMileage1;

  @NonNull
  public final TextView mStartTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the remaining
   * arguments fill the view fields in the order given.
   */
  protected LayoutItemRuningInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView mConfirm, TextView mEndTime, TextView mPassPoint,
      TextView mRecodeTime, TextView mRunMileage1, TextView mStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.mConfirm = mConfirm;
    this.mEndTime = mEndTime;
    this.mPassPoint = mPassPoint;
    this.mRecodeTime = mRecodeTime;
    this.mRunMileage1 = mRunMileage1;
    this.mStartTime = mStartTime;
  }

  @NonNull
  public static LayoutItemRuningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the plain view bindings, attachToParent is passed straight through, so the library
    // does the attaching during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRuningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is typed by the explicit type argument; if the layout's tags do not match this
    // layout, the library's mapping decides what comes back.
    return ViewDataBinding.<LayoutItemRuningInfoBinding>inflateInternal(inflater, R.layout.layout_item_runing_info, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutItemRuningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRuningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view's layout params are not sized from any parent.
    return ViewDataBinding.<LayoutItemRuningInfoBinding>inflateInternal(inflater, R.layout.layout_item_runing_info, null, false, component);
  }

  @NonNull
  public static LayoutItemRuningInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRuningInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding class for this layout ID and returns it
    // as a ViewDataBinding, hence the downcast.
    return (LayoutItemRuningInfoBinding)bind(component, view, R.layout.layout_item_runing_info);
  }
}
