/*
 * Holds direct references to the eight views with ids in the home fragment layout and offers
 * static ways to get them: inflate builds the view tree and its binding together, while bind wraps
 * a tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands R.layout.fragment_home
 * to the ViewDataBinding helpers that create the concrete subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;
import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final TextView mNavigatorBenefit;

  @NonNull
  public final TextView mNavigatorHistory;

  @NonNull
  public final TextView mNavigatorHot;

  @NonNull
  public final TextView mNavigatorMy;

  @NonNull
  public final TextView mSearchText;

  @NonNull
  public final SwipeRefreshLayout mSwipe;

  /**
   * Called only by a subclass, which passes in the views it has already found in the tree;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner mBanner, RecyclerView mList, TextView mNavigatorBenefit, TextView mNavigatorHistory,
      TextView mNavigatorHot, TextView mNavigatorMy, TextView mSearchText,
      SwipeRefreshLayout mSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanner = mBanner;
    this.mList = mList;
    this.mNavigatorBenefit = mNavigatorBenefit;
    this.mNavigatorHistory = mNavigatorHistory;
    this.mNavigatorHot = mNavigatorHot;
    this.mNavigatorMy = mNavigatorMy;
    this.mSearchText = mSearchText;
    this.mSwipe = mSwipe;
  }

  /**
   * With attachToRoot false the new tree comes back unattached, but a non-null root still supplies
   * the layout params for its top view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout attributes on the layout's root element are not turned into
    // layout params until the caller adds the view to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home tree, because the cast in the deprecated overload
   * assumes the binding returned belongs to that layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
