/*
 * Gives typed, final references to three views of the include_runinfo_line layout: a MapView, the
 * MapContainer around it and a name text view. The inflate overloads create the hierarchy, and
 * bind attaches to one that already exists. The data binding library builds the concrete subclass
 * and sets these fields once through the protected constructor.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.ixlevex.runer.ui.view.MapContainer;
import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.include_runinfo_line.
 */
public abstract class IncludeRuninfoLineBinding extends ViewDataBinding {
  @NonNull
  public final MapView mLineMap;

  @NonNull
  public final MapContainer mMapContainer;

  @NonNull
  public final TextView mName;

  /**
   * Called only from a subclass. Each view is stored once, and the fields keep those views for the
   * life of the binding.
   */
  protected IncludeRuninfoLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mLineMap, MapContainer mMapContainer, TextView mName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLineMap = mLineMap;
    this.mMapContainer = mMapContainer;
    this.mName = mName;
  }

  @NonNull
  public static IncludeRuninfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRuninfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated root, and with attachToRoot true the
    // hierarchy is also added to root.
    return ViewDataBinding.<IncludeRuninfoLineBinding>inflateInternal(inflater, R.layout.include_runinfo_line, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRuninfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRuninfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<IncludeRuninfoLineBinding>inflateInternal(inflater, R.layout.include_runinfo_line, null, false, component);
  }

  public static IncludeRuninfoLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRuninfoLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_runinfo_line hierarchy.
    return (IncludeRuninfoLineBinding)bind(component, view, R.layout.include_runinfo_line);
  }
}
