/*
 * Gives typed access to the content frame and tab views of R.layout.activity_home. The layout has
 * no included layouts, so this binding holds plain views only. Static inflate overloads all call
 * inflateInternal with this layout id, and bind() wraps a view already inflated from it.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_home: one field per view with an id and per include.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContent;

  @NonNull
  public final LinearLayout mTab;

  @NonNull
  public final TextView mTabBenefit;

  @NonNull
  public final TextView mTabHome;

  @NonNull
  public final TextView mTabLines;

  @NonNull
  public final TextView mTabMy;

  /**
   * Arguments follow field order; the subclass supplies each view cast from its mapped slot and 0
   * as the local field count.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mContent, LinearLayout mTab, TextView mTabBenefit, TextView mTabHome,
      TextView mTabLines, TextView mTabMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mTab = mTab;
    this.mTabBenefit = mTabBenefit;
    this.mTabHome = mTabHome;
    this.mTabLines = mTabLines;
    this.mTabMy = mTabMy;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component with an explicit parent; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root view gets no parent LayoutParams and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Use on a view inflated from this layout to get its binding rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from R.layout.activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
