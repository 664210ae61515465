/*
 * Holds the typed views of fragment_hobby, a RecyclerView and a TextView, and provides the static
 * methods that produce this binding. The inflate overloads inflate R.layout.fragment_hobby, and
 * the bind overloads wrap an existing view tree. The short overloads pass DataBindingUtil's
 * default component to the deprecated forms that take one. Those forms call
 * ViewDataBinding.inflateInternal or bind.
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
 * Typed view holder for R.layout.fragment_hobby.
 */
public abstract class FragmentHobbyBinding extends ViewDataBinding {
  /**
   * Set from the m_grid view, slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final RecyclerView mGrid;

  /**
   * Set from the m_next view, slot 2.
   */
  @NonNull
  public final TextView mNext;

  /**
   * The subclass passes 0 as _localFieldCount; no fields are observed.
   */
  protected FragmentHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mGrid, TextView mNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGrid = mGrid;
    this.mNext = mNext;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHobbyBinding>inflateInternal(inflater, R.layout.fragment_hobby, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHobbyBinding>inflateInternal(inflater, R.layout.fragment_hobby, null, false, component);
  }

  /**
   * The view is expected to be a fragment_hobby root, since the result is cast to this type.
   */
  public static FragmentHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHobbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHobbyBinding)bind(component, view, R.layout.fragment_hobby);
  }
}
