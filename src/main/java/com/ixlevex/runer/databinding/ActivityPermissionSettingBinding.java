/*
 * Declares the views of the activity_permission_setting layout: a LinearLayout, a TextView and the
 * included navigator binding. It also provides static factories to inflate that layout or bind an
 * existing tree. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms. Those forms hand R.layout.activity_permission_setting to
 * ViewDataBinding, which builds the concrete binding.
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
 * Views of R.layout.activity_permission_setting: one field per view with an id and per include.
 */
public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mBackSet;

  @NonNull
  public final TextView mBetterSet;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  /**
   * Only subclasses call this, with views already located. _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected ActivityPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mBackSet, TextView mBetterSet,
      MainNavigatorBinding mNavigator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackSet = mBackSet;
    this.mBetterSet = mBetterSet;
    this.mNavigator = mNavigator;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and that null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the tree is also
    // added to root.
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
  }

  public static ActivityPermissionSettingBinding bind(@NonNull View view) {
    // view must be the root of an activity_permission_setting tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call looks up or creates the binding for view by layout id, and the result is cast
    // to this type.
    return (ActivityPermissionSettingBinding)bind(component, view, R.layout.activity_permission_setting);
  }
}
