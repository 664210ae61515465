/*
 * Gives typed, final access to the views of the run settings layout: three check boxes, two text
 * views, two LinearLayout containers and the included navigator binding. The inflate overloads end
 * in ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both
 * with R.layout.activity_run_setting. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the eight fields once through
 * the constructor.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

public abstract class ActivityRunSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mGpsTip;

  @NonNull
  public final CheckBox mKeepLight;

  @NonNull
  public final LinearLayout mLengthLayout;

  /**
   * Holds the navigator's binding, not a view; its views are reached through it.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mTipLength;

  @NonNull
  public final LinearLayout mTypeLayout;

  @NonNull
  public final TextView mVoiceType;

  @NonNull
  public final CheckBox mVoliceSwitch;

  /**
   * Arguments are stored in the order given and cannot be replaced afterward. Several share a
   * type, so swapping two would compile but bind the wrong view. _localFieldCount goes to the
   * superclass unchanged.
   */
  protected ActivityRunSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mGpsTip, CheckBox mKeepLight, LinearLayout mLengthLayout,
      MainNavigatorBinding mNavigator, TextView mTipLength, LinearLayout mTypeLayout,
      TextView mVoiceType, CheckBox mVoliceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGpsTip = mGpsTip;
    this.mKeepLight = mKeepLight;
    this.mLengthLayout = mLengthLayout;
    this.mNavigator = mNavigator;
    this.mTipLength = mTipLength;
    this.mTypeLayout = mTypeLayout;
    this.mVoiceType = mVoiceType;
    this.mVoliceSwitch = mVoliceSwitch;
  }

  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunSettingBinding>inflateInternal(inflater, R.layout.activity_run_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunSettingBinding>inflateInternal(inflater, R.layout.activity_run_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using the
   * default component.
   */
  public static ActivityRunSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRunSettingBinding)bind(component, view, R.layout.activity_run_setting);
  }
}
