/*
 * Holds the four TextViews of fragment_go and the static methods that produce this binding. The
 * inflate overloads inflate R.layout.fragment_go, and the bind overloads wrap a view tree that
 * already exists. Each short overload fills in DataBindingUtil's default component and calls the
 * deprecated form that takes one. That form ends in ViewDataBinding.inflateInternal or bind.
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

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_go.
 */
public abstract class FragmentGoBinding extends ViewDataBinding {
  /**
   * Each of the four fields is final and is set only by the constructor from the views the
   * subclass mapped; mGo comes from slot 2.
   */
  @NonNull
  public final TextView mGo;

  @NonNull
  public final TextView mPath;

  @NonNull
  public final TextView mRecord;

  /**
   * mTotal comes from slot 1, although it is the last constructor argument.
   */
  @NonNull
  public final TextView mTotal;

  /**
   * The subclass passes 0 as _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mGo, TextView mPath, TextView mRecord, TextView mTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGo = mGo;
    this.mPath = mPath;
    this.mRecord = mRecord;
    this.mTotal = mTotal;
  }

  /**
   * attachToRoot false keeps the tree detached and uses root only for layout parameters.
   */
  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoBinding>inflateInternal(inflater, R.layout.fragment_go, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false; the caller attaches the returned view.
   */
  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoBinding>inflateInternal(inflater, R.layout.fragment_go, null, false, component);
  }

  /**
   * The result is cast to this type, so the view is expected to be a fragment_go root.
   */
  public static FragmentGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoBinding)bind(component, view, R.layout.fragment_go);
  }
}
