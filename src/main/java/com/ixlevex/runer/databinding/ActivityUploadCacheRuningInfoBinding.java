/*
 * Holds the typed views of the activity_upload_cache_runing_info layout: a nested
 * MainNavigatorBinding for the included navigator layout and a RecyclerView. The static inflate
 * overloads inflate that layout and return this type, and the bind overloads wrap a view that is
 * already inflated. The short overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated forms that accept one. Those forms call ViewDataBinding.inflateInternal or
 * bind.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_upload_cache_runing_info: one field per view with an id and per include.
 */
public abstract class ActivityUploadCacheRuningInfoBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: the included layout's own views are reached through its fields,
   * and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final RecyclerView runingInfoList;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, one
   * slot for mNavigator.
   */
  protected ActivityUploadCacheRuningInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainNavigatorBinding mNavigator, RecyclerView runingInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNavigator = mNavigator;
    this.runingInfoList = runingInfoList;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityUploadCacheRuningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadCacheRuningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCacheRuningInfoBinding>inflateInternal(inflater, R.layout.activity_upload_cache_runing_info, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityUploadCacheRuningInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadCacheRuningInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCacheRuningInfoBinding>inflateInternal(inflater, R.layout.activity_upload_cache_runing_info, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, since the deprecated overload casts the
   * result to this type.
   */
  public static ActivityUploadCacheRuningInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCacheRuningInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUploadCacheRuningInfoBinding)bind(component, view, R.layout.activity_upload_cache_runing_info);
  }
}
