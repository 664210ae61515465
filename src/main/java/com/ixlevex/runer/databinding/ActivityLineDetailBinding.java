/*
 * Exposes the views of R.layout.activity_line_detail as typed final fields: text views, a list, a
 * map view, a MapContainer and a nested scroll view. The included navigator is held as a nested
 * binding. Static factories inflate this layout or wrap an existing view from it, all ending in
 * ViewDataBinding calls that take this layout id.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.ixlevex.runer.ui.view.MapContainer;
import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_line_detail: one field per view with an id and per include.
 */
public abstract class ActivityLineDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mDesc;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final RecyclerView mList;

  /**
   * A map view; the screen owning it must forward its onCreate, onResume, onPause, onDestroy and
   * onSaveInstanceState calls to it, which this binding does not do.
   */
  @NonNull
  public final MapView mMap;

  @NonNull
  public final MapContainer mMapLayout;

  @NonNull
  public final TextView mMore;

  /**
   * Nested binding for the included navigator; its views are fields of that binding.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mRun;

  @NonNull
  public final NestedScrollView mScrollview;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTotal;

  @NonNull
  public final TextView mView;

  /**
   * Argument order matches the fields; a subclass must cast each view from its slot in this exact
   * order.
   */
  protected ActivityLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mDesc, TextView mDistance, RecyclerView mList, MapView mMap, MapContainer mMapLayout,
      TextView mMore, MainNavigatorBinding mNavigator, TextView mRun, NestedScrollView mScrollview,
      TextView mTitle, TextView mTotal, TextView mView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDesc = mDesc;
    this.mDistance = mDistance;
    this.mList = mList;
    this.mMap = mMap;
    this.mMapLayout = mMapLayout;
    this.mMore = mMore;
    this.mNavigator = mNavigator;
    this.mRun = mRun;
    this.mScrollview = mScrollview;
    this.mTitle = mTitle;
    this.mTotal = mTotal;
    this.mView = mView;
  }

  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, explicit parent; attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLineDetailBinding>inflateInternal(inflater, R.layout.activity_line_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout_ attributes get no LayoutParams and the tree stays detached.
    return ViewDataBinding.<ActivityLineDetailBinding>inflateInternal(inflater, R.layout.activity_line_detail, null, false, component);
  }

  public static ActivityLineDetailBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_line_detail.
    return (ActivityLineDetailBinding)bind(component, view, R.layout.activity_line_detail);
  }
}
