/*
 * Gives typed, final access to the views of the run plan layout: a map view, the included
 * navigator binding and one image. The inflate overloads end in ViewDataBinding.inflateInternal,
 * and the bind overloads end in ViewDataBinding.bind, both with R.layout.activity_run_plan.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * fills the three fields once through the constructor.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

public abstract class ActivityRunPlanBinding extends ViewDataBinding {
  /**
   * Only a reference to the MapView; nothing in this class drives its lifecycle.
   */
  @NonNull
  public final MapView mMap;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final ImageView mRun;

  /**
   * Parameters are stored in the order given and cannot be replaced afterward. _localFieldCount
   * goes to the superclass unchanged.
   */
  protected ActivityRunPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mMap, MainNavigatorBinding mNavigator, ImageView mRun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMap = mMap;
    this.mNavigator = mNavigator;
    this.mRun = mRun;
  }

  @NonNull
  public static ActivityRunPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunPlanBinding>inflateInternal(inflater, R.layout.activity_run_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * null and false leave the new root unattached to any parent.
   */
  @Deprecated
  @NonNull
  public static ActivityRunPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunPlanBinding>inflateInternal(inflater, R.layout.activity_run_plan, null, false, component);
  }

  public static ActivityRunPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRunPlanBinding)bind(component, view, R.layout.activity_run_plan);
  }
}
