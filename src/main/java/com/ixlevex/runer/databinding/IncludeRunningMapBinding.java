/*
 * Declares the typed handle for the include_running_map layout: a bottom layout, three text views,
 * a map view, and a nested binding for an included navigator layout. The inflate overloads all
 * reach inflateInternal with this layout id, and the bind overloads cast the binding found for a
 * view. Overloads without a component use DataBindingUtil's default. The concrete subclass fills
 * the fields through the protected constructor.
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

import com.amap.api.maps.MapView;
import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

public abstract class IncludeRunningMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final MapView mMap;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mSpeed;

  @NonNull
  public final TextView mTime;

  /**
   * mNavigator is a binding object for an included layout, not a plain view. The subclass observes
   * it as local field 0, so it passes a field count of 1.
   */
  protected IncludeRunningMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mBottomLayout, TextView mDistance, MapView mMap, MainNavigatorBinding mNavigator,
      TextView mSpeed, TextView mTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottomLayout = mBottomLayout;
    this.mDistance = mDistance;
    this.mMap = mMap;
    this.mNavigator = mNavigator;
    this.mSpeed = mSpeed;
    this.mTime = mTime;
  }

  @NonNull
  public static IncludeRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload with a component, so every inflate path goes through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated root is added to root.
    return ViewDataBinding.<IncludeRunningMapBinding>inflateInternal(inflater, R.layout.include_running_map, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRunningMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRunningMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached and with no parent.
    return ViewDataBinding.<IncludeRunningMapBinding>inflateInternal(inflater, R.layout.include_running_map, null, false, component);
  }

  public static IncludeRunningMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRunningMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRunningMapBinding)bind(component, view, R.layout.include_running_map);
  }
}
