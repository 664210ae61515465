/*
 * Gives typed, final references to the two views of the fragment_speciality layout: a confirm text
 * view and a RecyclerView. The inflate overloads create a new hierarchy, and bind attaches to one
 * that already exists. Each path goes through the data binding library, which builds the concrete
 * subclass and fills these fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_speciality.
 */
public abstract class FragmentSpecialityBinding extends ViewDataBinding {
  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final RecyclerView mGrid;

  /**
   * Only subclasses call this, once per binding, so both fields keep the same views from then on.
   */
  protected FragmentSpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mConfirm, RecyclerView mGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConfirm = mConfirm;
    this.mGrid = mGrid;
  }

  @NonNull
  public static FragmentSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless DataBindingUtil has been given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true, the inflated views are also added
    // to it.
    return ViewDataBinding.<FragmentSpecialityBinding>inflateInternal(inflater, R.layout.fragment_speciality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned hierarchy is detached.
    return ViewDataBinding.<FragmentSpecialityBinding>inflateInternal(inflater, R.layout.fragment_speciality, null, false, component);
  }

  public static FragmentSpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_speciality hierarchy.
    return (FragmentSpecialityBinding)bind(component, view, R.layout.fragment_speciality);
  }
}
