/*
 * Exposes the two views of R.layout.activity_regist: a FrameLayout found by m_content and the
 * binding of the included navigator. Static factories either inflate that layout or attach to a
 * view tree already built from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_regist: one field per view with an id and per include.
 */
public abstract class ActivityRegistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContent;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  /**
   * Stores views the subclass has already located; the parameters are in alphabetical field order.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mContent, MainNavigatorBinding mNavigator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContent = mContent;
    this.mNavigator = mNavigator;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
  }

  public static ActivityRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing tree from activity_regist instead of inflating a new one, and casts
    // the result to this type.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}
