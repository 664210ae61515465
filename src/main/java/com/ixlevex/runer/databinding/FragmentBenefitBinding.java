/*
 * Holds the typed views of fragment_benefit, a RecyclerView and a SwipeRefreshLayout, and provides
 * the static methods that produce this binding. The inflate overloads inflate the layout resource,
 * and the bind overloads wrap an existing view tree. The short overloads supply DataBindingUtil's
 * default component to the deprecated forms that accept one. Those forms call
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_benefit.
 */
public abstract class FragmentBenefitBinding extends ViewDataBinding {
  /**
   * Set from the m_list view; the subclass takes it from slot 2 of its mapped array.
   */
  @NonNull
  public final RecyclerView mList;

  /**
   * Set from the m_swipe view, slot 1 of the mapped array.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipe;

  /**
   * _localFieldCount is 0 from the subclass, since this layout observes no fields.
   */
  protected FragmentBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList, SwipeRefreshLayout mSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mSwipe = mSwipe;
  }

  /**
   * root may be null; with attachToRoot false it only provides layout parameters.
   */
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so attaching the result is left to the caller.
   */
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, null, false, component);
  }

  /**
   * The view is expected to be the root of fragment_benefit, because the result is cast to this
   * type.
   */
  public static FragmentBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBenefitBinding)bind(component, view, R.layout.fragment_benefit);
  }
}
