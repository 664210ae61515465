/*
 * Declares the two handles of the activity_my_info layout, the included navigator binding and a
 * FrameLayout, along with the static ways to obtain them. The inflate overloads build a new tree
 * from R.layout.activity_my_info, while bind wraps a tree that already exists. Each overload
 * without a component argument substitutes DataBindingUtil.getDefaultComponent() and then calls
 * the deprecated form, which delegates to ViewDataBinding.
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
 * Views of R.layout.activity_my_info: one field per view with an id and per include.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final FrameLayout mRoot;

  /**
   * Subclasses pass in views already located in the tree. _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainNavigatorBinding mNavigator, FrameLayout mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNavigator = mNavigator;
    this.mRoot = mRoot;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the default component is unset, null is passed along.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When it is false, root only
    // shapes layout parameters.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    // view must be the root of an activity_my_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call uses the layout id to find or create the binding for view, which is then cast
    // to this type.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
