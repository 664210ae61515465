/*
 * Gives typed access to a title bar made of a title, two slots on each side and a divider, each
 * slot having a LinearLayout and a TextView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.main_navigator. The subclass
 * MainNavigatorBindingImpl locates the views and passes them to the constructor here.
 */
package com.solrimex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.R;

/**
 * Views of R.layout.main_navigator: one field per view with an id and per include.
 */
public abstract class MainNavigatorBinding extends ViewDataBinding {
  @NonNull
  public final View mDivider;

  @NonNull
  public final TextView mLeft1;

  @NonNull
  public final LinearLayout mLeft1Layout;

  @NonNull
  public final TextView mLeft2;

  @NonNull
  public final LinearLayout mLeft2Layout;

  @NonNull
  public final TextView mRight1;

  @NonNull
  public final LinearLayout mRight1Layout;

  @NonNull
  public final TextView mRight2;

  @NonNull
  public final LinearLayout mRight2Layout;

  @NonNull
  public final TextView mTitle;

  protected MainNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivider, TextView mLeft1, LinearLayout mLeft1Layout, TextView mLeft2,
      LinearLayout mLeft2Layout, TextView mRight1, LinearLayout mRight1Layout, TextView mRight2,
      LinearLayout mRight2Layout, TextView mTitle) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mDivider = mDivider;
    this.mLeft1 = mLeft1;
    this.mLeft1Layout = mLeft1Layout;
    this.mLeft2 = mLeft2;
    this.mLeft2Layout = mLeft2Layout;
    this.mRight1 = mRight1;
    this.mRight1Layout = mRight1Layout;
    this.mRight2 = mRight2;
    this.mRight2Layout = mRight2Layout;
    this.mTitle = mTitle;
  }

  @NonNull
  public static MainNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainNavigatorBinding>inflateInternal(inflater, R.layout.main_navigator, root, attachToRoot, component);
  }

  @NonNull
  public static MainNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller has to add it.
    return ViewDataBinding.<MainNavigatorBinding>inflateInternal(inflater, R.layout.main_navigator, null, false, component);
  }

  public static MainNavigatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavigatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a MainNavigatorBindingImpl for this layout when
    // the root's tag is layout/main_navigator_0. A view without a tag makes the mapper throw.
    return (MainNavigatorBinding)bind(component, view, R.layout.main_navigator);
  }
}
