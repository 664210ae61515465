/*
 * Gives typed, final access to the views of the run detail layout, including three nested bindings
 * for included layouts, and builds instances of itself. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_run_info, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass's constructor fills all nine fields
 * once.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;

public abstract class ActivityRunInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mChangeBg;

  /**
   * This field and the other two Include...Binding fields hold child bindings; their views are
   * reached through them, not directly.
   */
  @NonNull
  public final IncludeRuninfoDetailBinding mInfoLayout;

  @NonNull
  public final IncludeRuninfoLineBinding mLineLayout;

  @NonNull
  public final NestedScrollView mScroll;

  @NonNull
  public final ImageView mShare;

  @NonNull
  public final TextView mShare2;

  @NonNull
  public final IncludeRuninfoUserBinding mUserLayout;

  /**
   * Argument order must match the assignments below, since several parameters share a type. The
   * views arrive already located, and _localFieldCount goes to the superclass unchanged.
   */
  protected ActivityRunInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, ImageView mBg, View mChangeBg, IncludeRuninfoDetailBinding mInfoLayout,
      IncludeRuninfoLineBinding mLineLayout, NestedScrollView mScroll, ImageView mShare,
      TextView mShare2, IncludeRuninfoUserBinding mUserLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mBg = mBg;
    this.mChangeBg = mChangeBg;
    this.mInfoLayout = mInfoLayout;
    this.mLineLayout = mLineLayout;
    this.mScroll = mScroll;
    this.mShare = mShare;
    this.mShare2 = mShare2;
    this.mUserLayout = mUserLayout;
  }

  @NonNull
  public static ActivityRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunInfoBinding>inflateInternal(inflater, R.layout.activity_run_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false to inflateInternal leaves the new root detached from any parent.
   */
  @Deprecated
  @NonNull
  public static ActivityRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunInfoBinding>inflateInternal(inflater, R.layout.activity_run_info, null, false, component);
  }

  public static ActivityRunInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRunInfoBinding)bind(component, view, R.layout.activity_run_info);
  }
}
