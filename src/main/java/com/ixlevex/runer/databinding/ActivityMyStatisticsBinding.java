/*
 * Declares the views of the activity_my_statistics layout as final public fields: a back image,
 * six text views and a list. This layout has no included bindings. The static inflate overloads
 * create a tree from R.layout.activity_my_statistics, and bind wraps an existing one. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated form, which calls ViewDataBinding.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_my_statistics: one field per view with an id and per include.
 */
public abstract class ActivityMyStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mInvalid;

  @NonNull
  public final TextView mKa;

  @NonNull
  public final TextView mLength;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final TextView mTimes;

  @NonNull
  public final TextView mValid;

  /**
   * Views arrive in alphabetical field order, from mBack to mValid, already found by the subclass.
   * _localFieldCount sizes the base class's observed-field table.
   */
  protected ActivityMyStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TextView mDistance, TextView mInvalid, TextView mKa, TextView mLength,
      RecyclerView mList, TextView mTimes, TextView mValid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mDistance = mDistance;
    this.mInvalid = mInvalid;
    this.mKa = mKa;
    this.mLength = mLength;
    this.mList = mList;
    this.mTimes = mTimes;
    this.mValid = mValid;
  }

  @NonNull
  public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityMyStatisticsBinding>inflateInternal(inflater, R.layout.activity_my_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityMyStatisticsBinding>inflateInternal(inflater, R.layout.activity_my_statistics, null, false, component);
  }

  public static ActivityMyStatisticsBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_my_statistics.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call finds or creates the binding for the given layout id, and the result is cast
    // to this type.
    return (ActivityMyStatisticsBinding)bind(component, view, R.layout.activity_my_statistics);
  }
}
